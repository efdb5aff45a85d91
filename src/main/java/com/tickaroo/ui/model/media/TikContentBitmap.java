/*
 * Immutable holder of a bitmap, its content uri string and a flag that is true for video; the
 * bitmap reference is kept as passed, not copied.
 */
package com.tickaroo.ui.model.media;

import android.graphics.Bitmap;

/** A thumbnail of a media file with its content uri. */
public class TikContentBitmap {

    private final Bitmap bitmap;
    private final String contentUri;
    private final boolean video;

    public TikContentBitmap(Bitmap bitmap, String contentUri, boolean video) {
        this.bitmap = bitmap;
        this.contentUri = contentUri;
        this.video = video;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getContentUri() {
        return contentUri;
    }

    public boolean isVideo() {
        return video;
    }
}
