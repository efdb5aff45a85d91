/*
 * Displays a menu action as a rounded tag with a text label and an optional leading icon. The init
 * block inflates the tag layout and gives its container a selectable background. setAction then
 * fills the label. If the action has an icon, setAction loads it, shows it and indents the text;
 * otherwise it hides the icon and evens the text padding.
 */
package com.tickaroo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.ui.R

class TikTagView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // defStyleRes is accepted but not passed on
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0,
                defStyleRes: Int = 0) : this(context, attrs, defStyleAttr)

    /**
     * 26 dip converted to pixels and truncated toward zero, e.g. density 2.0 gives 52 px; used as
     * the text's left inset so it clears the icon.
     */
    val padding: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f,
            context.resources.displayMetrics).toInt()

    init {
        // Attaches the layout's views to this view, so it must run before any findViewById below
        // or those lookups fail.
        LayoutInflater.from(context).inflate(R.layout.tag_view, this, true)
        val tagContainer = findViewById<FrameLayout>(R.id.tag_container)

        tagContainer.background = getSelectableDrawable(
                ContextCompat.getColor(context, R.color.grey),
                ContextCompat.getColor(context, R.color.white),
                context.resources.getDimension(R.dimen.round_background_radius))
    }

    /**
     * Can be called again on the same view: each branch sets the icon visibility and the left text
     * padding, so nothing from an earlier action stays behind.
     */
    fun setAction(action: IRubikMenuAction) {
        findViewById<AppCompatTextView>(R.id.tag_text).text = action.title
        if (!action.icon.isNullOrEmpty()) {
            Tickaroo.getHttpConfig().imageLoader
                    .loadImage(context, action.icon, findViewById<ImageView>(R.id.tag_icon))

            val tagText = findViewById<AppCompatTextView>(R.id.tag_text)
            tagText.setPadding(padding,
                    tagText.paddingTop,
                    tagText.paddingRight,
                    tagText.paddingBottom)
            findViewById<ImageView>(R.id.tag_icon).visibility = VISIBLE
        } else {
            findViewById<ImageView>(R.id.tag_icon).visibility = GONE
            val tagText = findViewById<AppCompatTextView>(R.id.tag_text)
            // Copies the right padding to the left, which undoes the 26 dip indent left by an
            // earlier action that had an icon.
            tagText.setPadding(tagText.paddingRight,
                    tagText.paddingTop,
                    tagText.paddingRight,
                    tagText.paddingBottom)
        }

    }
}
