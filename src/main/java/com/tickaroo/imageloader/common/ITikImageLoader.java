/*
 * Contract for loading an image from a url into either an ImageView or an ITarget callback, with
 * overloads for an Android Context, a Fragment, and optional placeholder and error resources.
 */
package com.tickaroo.imageloader.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/** Loads images from urls (and tik-iconpack:// icons) into image views or targets. */
public interface ITikImageLoader {

    /** Receives a loaded bitmap. */
    interface ITarget {
        /**
         * Called with the decoded bitmap once loading succeeds.
         */
        void onBitmapLoaded(Bitmap bitmap);

        /**
         * Called instead of onBitmapLoaded when loading fails; it carries no cause.
         */
        void onBitmapFailed();
    }

    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Widens the three-argument form with an int placeholderRes, and the overload below adds an
     * int errorRes as well.
     */
    void loadImage(Context context, String url, ImageView imageView, int placeholderRes);

    void loadImage(Context context, String url, ImageView imageView, int placeholderRes, int errorRes);

    /**
     * Loads the bitmap for an {@link ITarget} (an ImageView is loaded into as by the ImageView
     * overload). Typed Object so that Kotlin calls passing {@code findViewById(id)} resolve to the
     * more specific ImageView overload.
     */
    void loadImage(Context context, String url, Object target);

    /**
     * Takes a Fragment in place of a Context, for callers that hold a fragment.
     */
    void loadImage(Fragment fragment, String url, ImageView imageView);
}
