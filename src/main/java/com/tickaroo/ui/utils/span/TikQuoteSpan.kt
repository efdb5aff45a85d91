/*
 * Reserves stripeWidth plus gapWidth pixels before every line of the paragraph and fills the
 * stripe part with a solid colour, leaving the gap empty. Example: stripe 4 and gap 8 indent each
 * line by 12 px.
 */
package com.tickaroo.ui.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * A span that draws a vertical stripe of [colorInt] in front of each line of a quote paragraph.
 */
class TikQuoteSpan(
        private val colorInt: Int,
        private val stripeWidth: Int,
        private val gapWidth: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = stripeWidth + gapWidth

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {
        // The Paint is shared with text drawing, so its style and colour are saved and restored
        // afterwards.
        val oldStyle = p.style
        val oldColor = p.color
        p.style = Paint.Style.FILL
        p.color = colorInt
        // dir is -1 for right-to-left text, so the stripe then runs leftward from x.
        c.drawRect(x.toFloat(), top.toFloat(), (x + dir * stripeWidth).toFloat(), bottom.toFloat(), p)
        p.style = oldStyle
        p.color = oldColor
    }
}
