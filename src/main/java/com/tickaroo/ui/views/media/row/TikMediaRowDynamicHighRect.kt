/*
 * Rectangular variant of the dynamic-high media row; it only changes the layout resource id, and
 * all other behaviour comes from TikMediaRowDynamicHigh.
 */
package com.tickaroo.ui.views.media.row

import android.content.Context
import android.util.AttributeSet
import com.tickaroo.ui.R

/**
 * MediaRow DynamicHigh with Rectangular format
 */
class TikMediaRowDynamicHighRect @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TikMediaRowDynamicHigh(context, attrs) {

    override fun getLayoutRessource() = R.layout.row_media_dynamichigh_rect
}
