/*
 * Contract for a view that binds a whole media row in one call and receives the image loader and
 * intent starter with the row data.
 */
package com.tickaroo.ui.views.media.row;

import com.tickaroo.apimodel.IMediaRow;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.imageloader.common.ITikImageLoader;

/** A view showing a media row. */
public interface TikMediaRow {

    void bind(IMediaRow mediaRow, ITikImageLoader imageLoader, ITikIntentStarter intentStarter);
}
