/*
 * Shows text in the system "monospace" family at bold weight; init runs after the superclass
 * constructor, so it overrides any XML typeface.
 */
package com.tickaroo.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TikRobotoMonospaceBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.create("monospace", Typeface.BOLD)
    }
}
