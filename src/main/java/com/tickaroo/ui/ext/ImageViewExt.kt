package com.tickaroo.ui.ext

import android.view.View

/** adjusts the height of the image according to the image's ratio and desired screen width
 *
 */
fun View.setViewRatio(ratio: Double?, w: Int = -1) {
    if (ratio == null) {
        return
    }

    // -1 means fall back to the full display width.
    val width = if (w == -1) context.getDisplayWidth() else w
    // A ratio of 2.0 at width 1080 gives height 540; the decimals are truncated.
    val height = width / ratio
    layoutParams.width = width
    layoutParams.height = height.toInt()
    requestLayout()
}
