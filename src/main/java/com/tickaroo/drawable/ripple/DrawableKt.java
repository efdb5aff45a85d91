/*
 * Java-facing wrapper that fixes the radius at 0f, so Java callers get square corners without
 * passing Kotlin defaults.
 */
package com.tickaroo.drawable.ripple;

import android.graphics.drawable.Drawable;

/** Java access to the selectable backgrounds of {@code Drawable.kt}. */
public final class DrawableKt {

    private DrawableKt() {
    }

    public static Drawable getSelectableDrawable(int pressedColor, int normalColor) {
        return SelectableDrawable.getSelectableDrawable(pressedColor, normalColor, 0f);
    }
}
