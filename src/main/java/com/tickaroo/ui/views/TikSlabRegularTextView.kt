/*
 * Text view fixed to the regular-weight serif typeface.
 */
package com.tickaroo.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view in the slab (serif) family, regular weight. */
class TikSlabRegularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Set after the superclass constructor has read the attributes, so a typeface given in XML
        // is overwritten.
        typeface = Typeface.create("serif", Typeface.NORMAL)
    }
}
