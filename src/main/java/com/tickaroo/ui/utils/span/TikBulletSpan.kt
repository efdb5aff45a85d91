/*
 * Draws a filled round bullet in the leading margin, only on the line where this span starts. The
 * margin reserved is twice the radius plus the gap. While drawing, the paint switches to fill
 * style and, if a non-zero color was given, to that color. Both are restored afterwards, so later
 * drawing with the same paint is unchanged.
 */
package com.tickaroo.ui.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A span which adds a bullet point to a paragraph of text. This is a very stripped down version of [android.text.style.BulletSpan].
 */
class TikBulletSpan @JvmOverloads constructor(
        private val colorInt: Int = STANDARD_COLOR,
        private val bulletRadius: Int = STANDARD_BULLET_RADIUS,
        private val gapWidth: Int = STANDARD_GAP_WIDTH
) : LeadingMarginSpan {

    companion object {
        private const val STANDARD_COLOR = 0
        private const val STANDARD_BULLET_RADIUS = 4
        private const val STANDARD_GAP_WIDTH = 2
    }

    private var bulletPath: Path? = null
    /**
     * A color of 0 keeps the paint's current color.
     */
    private val wantColor: Boolean = (colorInt != 0)

    /**
     * Every line gets the same width; with the defaults that is 2*4+2 = 10.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (text is Spanned && text.getSpanStart(this) == start) {
            val oldStyle = p.style
            var oldColor = 0

            if (wantColor) {
                oldColor = p.color
                p.color = colorInt
            }

            p.style = Paint.Style.FILL

            val yPosition = (top + bottom) / 2f
            // dir gives the paragraph direction, so the center sits one radius inward from x on
            // either side.
            val xStartPosition = x + dir * bulletRadius.toFloat()
            if (c.isHardwareAccelerated) {
                // On hardware canvases the circle is built once as a path around the origin, then
                // reused by translating the canvas.
                if (bulletPath == null) {
                    bulletPath = Path()
                    bulletPath!!.addCircle(0F, 0F, bulletRadius.toFloat(), Path.Direction.CW)
                }

                c.save()
                c.translate(xStartPosition, yPosition)
                c.drawPath(bulletPath!!, p)
                c.restore()
            } else {
                c.drawCircle(xStartPosition, yPosition, bulletRadius.toFloat(), p)
            }

            if (wantColor) {
                p.color = oldColor
            }

            p.style = oldStyle
        }
    }
}
