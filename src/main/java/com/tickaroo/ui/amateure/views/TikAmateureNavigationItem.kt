/*
 * Builds a navigation item by inflating its own layout into itself and hiding the title and
 * subtitle with INVISIBLE, so they keep their layout space but show nothing.
 */
package com.tickaroo.ui.amateure.views

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tickaroo.ui.amateure.R

class TikAmateureNavigationItem(context: Context, selected :Boolean) : TikNavigationItem(context, null, null, selected){

    init {

        val inflatedView = inflate(context, R.layout.amateure_navigation_item, this)
        inflatedView.findViewById<AppCompatTextView>(R.id.navigation_title).apply {
            visibility = View.INVISIBLE
        }

        inflatedView.findViewById<AppCompatTextView>(R.id.navigation_subtitle).apply {
            visibility = View.INVISIBLE
        }
    }
}
