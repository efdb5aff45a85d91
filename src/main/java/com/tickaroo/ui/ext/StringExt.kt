/*
 * Parses "width:height" ratio strings and measures the pixel width of text drawn with a given size
 * and typeface.
 */
package com.tickaroo.ui.ext

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/** parses "<width>:<height>" and returns width/height, 1.0 for any other format
 */
fun String.getImageRatio(): Double {
    val imageWidthHeight = this.split(":")
    return if (imageWidthHeight.size == 2) {
        // "16:9" gives 1.777…. A part that is not a number throws NumberFormatException.
        imageWidthHeight[0].toDouble() / imageWidthHeight[1].toDouble()
    } else {
        1.0
    }
}

fun String.getTextWidth(textSize: Float, typeface: Typeface, resources: Resources): Float{
    val paint = Paint()
    val scale = resources.displayMetrics.scaledDensity
    // textSize is treated as sp and scaled by scaledDensity.
    paint.textSize = textSize * scale
    paint.typeface = typeface

    val bounds = Rect()
    paint.getTextBounds(this, 0, this.length, bounds)

    // The measured advance width is the value returned.
    return paint.measureText(this)
}
