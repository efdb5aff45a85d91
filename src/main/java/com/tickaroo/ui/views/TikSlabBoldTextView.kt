/*
 * Score text view that always uses the bold serif typeface.
 */
package com.tickaroo.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.tickaroo.common.view.TikScoreTextView

/** Score text view in the slab (serif) family, bold weight. */
class TikSlabBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TikScoreTextView(context, attrs, defStyleAttr) {

    init {
        // init runs after the superclass constructor has applied the XML attributes, so this
        // replaces any typeface set there.
        typeface = Typeface.create("serif", Typeface.BOLD)
    }
}
