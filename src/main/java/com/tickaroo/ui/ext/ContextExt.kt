/*
 * Converts values between dp, sp and pixels, and looks up the screen width. The px conversions use
 * the Context's resource display metrics through TypedValue.applyDimension. The dp conversions
 * read metrics from the Activity's default display and round up.
 */
package com.tickaroo.ui.ext

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

/**
 * Width of the default display in pixels, taken from the WindowManager.
 */
fun Context.getDisplayWidth(): Int {
    val size = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
    return size.x
}

fun Int.toPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    val fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics)
    // toInt truncates. At density 2.625, 10dp gives 26.25, which becomes 26.
    return fpixels.toInt()
}

fun Float.toPx(context: Context): Float {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
}

fun Int.toDp(activity: Activity): Int {
    val metrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(metrics)
    // Int divided by Float gives a Float, so there is no integer division here. ceil rounds up:
    // 100px at density 2.625 is 38.09, which becomes 39.
    return Math.ceil((this / metrics.density).toDouble()).toInt()
}

fun Float.toDp(activity: Activity): Float {
    val metrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(metrics)
    return Math.ceil((this / metrics.density).toDouble()).toFloat()
}

fun Int.spToPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // SP uses scaledDensity, so the result follows the user's font scale. It is then truncated
    // like toPx.
    val fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), metrics)
    return fpixels.toInt()
}

fun Float.spToPx(context: Context): Float {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, metrics)
}
