/*
 * Contract for a view that shows a single media item.
 */
package com.tickaroo.ui.views.media.item;

import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.imageloader.common.ITikImageLoader;

/** A view showing one media item of a media row. */
public interface ITikMediaView {

    /**
     * Gets the item together with the image loader and intent starter it needs, all in one call.
     */
    void bind(IRowMediaItem rowMediaItem, ITikImageLoader imageLoader, ITikIntentStarter intentStarter);

    void setMoreCount(int moreCount);
}
