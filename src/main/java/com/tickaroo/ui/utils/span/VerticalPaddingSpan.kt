/*
 * Enlarges the font metrics of the span's first and last lines so that extra space shows above and
 * below the paragraph.
 */
package com.tickaroo.ui.utils.span

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

/**
 * Adds [paddingTop] px above the first line and [paddingBottom] px below the last line of the
 * spanned paragraph.
 */
class VerticalPaddingSpan(
        private val paddingTop: Int,
        private val paddingBottom: Int
) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        // Without span positions the first and last lines can't be found, so plain text is left
        // unchanged.
        val spanned = text as? Spanned ?: return
        val spanStart = spanned.getSpanStart(this)
        val spanEnd = spanned.getSpanEnd(this)
        // A line starting at or before the span start is the first line, and one ending at or
        // after the span end is the last; a one-line span gets both paddings.
        if (start <= spanStart) {
            fm.top -= paddingTop
            fm.ascent -= paddingTop
        }
        if (end >= spanEnd) {
            fm.bottom += paddingBottom
            fm.descent += paddingBottom
        }
    }
}
