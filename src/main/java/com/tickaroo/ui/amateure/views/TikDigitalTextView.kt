/*
 * Text view for score digits that changes TikTextView only by returning a fixed OpenType font file
 * name from getTypefaceName.
 */
package com.tickaroo.ui.amateure.views

import android.content.Context
import android.util.AttributeSet

import com.tickaroo.common.view.TikTextView

class TikDigitalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) :
    TikTextView(context, attrs, defStyle) {

  override fun getTypefaceName(): String {
    return "ringside_condensed_semibold.otf"
  }
}
