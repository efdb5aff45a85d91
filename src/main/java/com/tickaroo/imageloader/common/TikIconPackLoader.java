package com.tickaroo.imageloader.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/** Resolves tik-iconpack://name.ext icons to the app's drawable resource of that name. */
public class TikIconPackLoader {

    public static final String ICON_PACK_SCHEME = "tik-iconpack://";

    private static final TikIconPackLoader INSTANCE = new TikIconPackLoader();

    public static TikIconPackLoader getInstance() {
        return INSTANCE;
    }

    public static boolean isIconPackUrl(String url) {
        return url != null && url.startsWith(ICON_PACK_SCHEME);
    }

    /** Drawable resource id for the icon, 0 when the app has none. */
    public int getDrawableRes(String icon, Context context) {
        // A null icon or context gives 0, the same value Android returns when no resource is
        // found, so callers need to check only one result.
        if (icon == null || context == null) {
            return 0;
        }
        String name = icon.startsWith(ICON_PACK_SCHEME) ? icon.substring(ICON_PACK_SCHEME.length()) : icon;
        int dot = name.lastIndexOf('.');
        // The extension is removed first, so the example becomes "sports/Ball-Icon". A dot at
        // index 0 is left in place, so ".png" is kept whole.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        // Resource names allow only lowercase letters, digits and underscores, so "Ball-Icon"
        // becomes "ball_icon" after the path is removed. Locale.ROOT keeps the lowercasing the
        // same on every device language.
        name = name.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
        if (name.isEmpty()) {
            return 0;
        }
        // Looks the name up among drawables in the app's own package and returns 0 when there is
        // no match.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public Drawable getDrawable(String icon, Context context) {
        int res = getDrawableRes(icon, context);
        // Returns null without calling ContextCompat when no resource id was found.
        if (res == 0) {
            return null;
        }
        // Any RuntimeException while loading, such as a resource that cannot be decoded, is turned
        // into a null result instead of being thrown.
        try {
            return ContextCompat.getDrawable(context, res);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void loadDrawable(String icon, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // A null drawable clears the view, so an unknown icon leaves it empty and never shows an
        // image from an earlier load.
        imageView.setImageDrawable(getDrawable(icon, imageView.getContext()));
    }
}
