/*
 * A navigation row that inflates navigation_item into itself and fills the title and subtitle. It
 * shows the selector view only when selected is true, and sets a selectable background built from
 * the link_color and controller colors.
 */
package com.tickaroo.ui.amateure.views

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.ui.amateure.R

open class TikNavigationItem(
        context: Context,
        titleText: String?,
        sublineText: String?,
        selected: Boolean
) : ConstraintLayout(context) {

    init {
        View.inflate(context, R.layout.navigation_item, this).apply {
            findViewById<AppCompatTextView>(R.id.navigation_title).text = titleText
            findViewById<AppCompatTextView>(R.id.navigation_subtitle).text = sublineText
            // GONE, not INVISIBLE, so an unselected item gives the selector no space.
            findViewById<View>(R.id.selector).visibility = if (selected) View.VISIBLE else View.GONE

            // inflate with a root returns that root, so the background goes on this item itself.
            setBackground(getSelectableDrawable(
                    ContextCompat.getColor(context, R.color.link_color),
                    ContextCompat.getColor(context, R.color.controller),
                    0f))
        }
    }
}
