/*
 * Wraps one API media row as an immutable entry, so it can share a list with the other media-list
 * entry types.
 */
package com.tickaroo.ui.media;

import com.tickaroo.apimodel.IRowMediaItem;

/** An attached media item. */
public class TikMediaItem implements TikIMediaScreenItem {

    private final IRowMediaItem mediaItem;

    public TikMediaItem(IRowMediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public IRowMediaItem getMediaItem() {
        return mediaItem;
    }
}
