/*
 * Converts text that carries quote and list-item spans between two forms. For each such span not
 * starting at 0, prepareQuotes adds a newline before it and after it where one is missing.
 * fuckUpQuotes removes a newline just before the span and a newline that is the span's last
 * character. Both work on deep copies of the attributes and shift every span's offsets past each
 * edit. Null attributes, or attributes with neither kind, come back unchanged.
 */
@file:JvmName("TikAttrUtils")

package com.tickaroo.ui.utils.span

import com.tickaroo.apimodel.android.text.ListItem
import com.tickaroo.apimodel.android.text.QuoteSpan
import com.tickaroo.apimodel.text.IAbstractAttribute
import com.tickaroo.apimodel.text.IAbstractSpan

fun prepareQuotes(text: String, attrs: Array<IAbstractAttribute>?): TikAttrPair {
    if (attrs == null)
        return TikAttrPair(text, null)

    val notSupported = attrs.none { it is QuoteSpan || it is ListItem }
    if (notSupported) return TikAttrPair(text, attrs)

    var tmpText = text
    val tmpAttrs = attrs.map { it.deepCopy() }.toTypedArray()
    val spans = tmpAttrs
            .filterIsInstance<IAbstractSpan>()
            .filter { it is QuoteSpan || it is ListItem }
            .filter { it.start > 0 }

    for (span in spans) {
        // span is one of tmpAttrs, so its offsets already include the shifts from earlier passes
        // of this loop.
        val spanStart = span.start
        val spanEnd = span.end
        val maxIndex = tmpText.length - 1
        val shouldAddStartNewLine = tmpText[Math.max(spanStart - 1, 0)] != '\n'
        val shouldAddEndNewLine = spanEnd <= maxIndex && tmpText[Math.min(spanEnd, maxIndex)] != '\n'

        val textBeforeSpan = tmpText.substring(0, spanStart)
        val spannedText = tmpText.substring(spanStart, spanEnd)
        val textAfterSpan = tmpText.substring(spanEnd, tmpText.length)

        tmpText = textBeforeSpan + (if (shouldAddStartNewLine) "\n" else "") + spannedText + (if (shouldAddEndNewLine) "\n" else "") + textAfterSpan

        // Each check sees values already bumped by the one before, so a span ending at spanEnd
        // gets both increments; e.g. "abXYcd" with span 2..4 becomes "ab\nXY\ncd" with span 3..6,
        // which includes the added trailing newline.
        tmpAttrs.filterIsInstance<IAbstractSpan>().forEach {
            if (it.start >= spanStart && shouldAddStartNewLine) it.start += 1
            if (it.start >= spanEnd && shouldAddEndNewLine) it.start += 1
            if (it.end >= spanStart && shouldAddStartNewLine) it.end += 1
            if (it.end >= spanEnd && shouldAddEndNewLine) it.end += 1
        }
    }

    return TikAttrPair(tmpText, tmpAttrs)
}

fun fuckUpQuotes(text: String, attrs: Array<IAbstractAttribute>?): TikAttrPair {
    if (attrs == null)
        return TikAttrPair(text, null)

    val notSupported = attrs.none { it is QuoteSpan || it is ListItem }
    if (notSupported) return TikAttrPair(text, attrs)

    var tmpText = text
    val tmpAttrs = attrs.map { it.deepCopy() }.toTypedArray()
    val spans = tmpAttrs
            .filterIsInstance<IAbstractSpan>()
            .filter { it is QuoteSpan || it is ListItem }
            .filter { it.start > 0 }

    for (span in spans) {
        val spanStart = span.start
        val spanEnd = span.end
        val maxIndex = tmpText.length - 1
        val shouldRemoveStartNewLine = spanStart > 0 && tmpText[Math.max(spanStart - 1, 0)] == '\n'
        val shouldRemoveEndNewLine = spanEnd > spanStart && spanEnd - 1 <= maxIndex && tmpText[Math.min(spanEnd - 1, maxIndex)] == '\n'
        // The end index once the start newline is gone; the trailing newline then sits at
        // shiftedEnd - 1.
        val shiftedEnd = if (shouldRemoveStartNewLine) spanEnd - 1 else spanEnd

        if (shouldRemoveStartNewLine) tmpText = tmpText.removeRange(spanStart - 1, spanStart)
        if (shouldRemoveEndNewLine) tmpText = tmpText.removeRange(shiftedEnd - 1, shiftedEnd)

        // Reverses prepareQuotes: "ab\nXY\ncd" with span 3..6 becomes "abXYcd" with span 2..4.
        tmpAttrs.filterIsInstance<IAbstractSpan>().forEach {
            if (it.start >= spanStart && shouldRemoveStartNewLine) it.start -= 1
            if (it.start >= shiftedEnd && shouldRemoveEndNewLine) it.start -= 1
            if (it.end >= spanStart && shouldRemoveStartNewLine) it.end -= 1
            if (it.end >= shiftedEnd && shouldRemoveEndNewLine) it.end -= 1
        }
    }

    return TikAttrPair(tmpText, tmpAttrs)
}
