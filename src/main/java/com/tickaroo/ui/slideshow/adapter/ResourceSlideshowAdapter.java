/*
 * Holds drawable resource ids and loads each one as a Drawable when asked; getCount gives the
 * number of slides.
 */
package com.tickaroo.ui.slideshow.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Slides of a {@link com.tickaroo.ui.TikSlideshow} taken from drawable resources. */
public class ResourceSlideshowAdapter {

    private final int[] drawables;

    public ResourceSlideshowAdapter(int[] drawables) {
        // A null array becomes empty, so getCount returns 0 instead of failing.
        this.drawables = drawables != null ? drawables : new int[0];
    }

    public int getCount() {
        return drawables.length;
    }

    /**
     * position must lie in [0, getCount()), or the array access throws.
     */
    public Drawable getDrawable(Context context, int position) {
        return ContextCompat.getDrawable(context, drawables[position]);
    }
}
