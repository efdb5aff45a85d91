/*
 * Shows IAttributionRow items. The delegate selects items by row type, inflates the layout, and
 * passes the cast row to the holder's bind. Bind derives the background and text colors from the
 * row's color strings, falling back to theme colors. It shows a divider only on white, transparent
 * or default backgrounds, and shows or hides the date, icon and text depending on whether each
 * value is present. Every bind installs a click listener that forwards the row to the optional
 * starter.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.enterprisemodel.IAttributionRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.utils.TikAmateurDateUtils
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_attribution.view.*
import org.jetbrains.anko.textColor

/**
 * This adapter delegate represents the attribution category row
 *
 */
class AttributionAdapterDelegate(activity: Activity?,
                                 private val imageLoader: ITikImageLoader,
                                 private val starter: ITikIntentStarter?,
                                 @LayoutRes private val layoutRes: Int = R.layout.row_attribution) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, AttributionAdapterDelegate.AttributionViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup): AttributionViewHolder {
        val view = inflater.inflate(layoutRes, parent, false)
        return AttributionViewHolder(view)
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem?>, position: Int): Boolean {
        return item.row is IAttributionRow
    }

    override fun onBindViewHolder(item: TikScreenItem, holder: AttributionViewHolder) {
        // The cast depends on isForViewType having accepted this item; any other row type would
        // throw ClassCastException.
        val row = item.row as IAttributionRow
        holder.bind(row)
    }

    inner class AttributionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: IAttributionRow) {

            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for unknown strings, so a malformed color fails the bind.
            // Only a null value falls back to the theme color.
            val backgroundColor = item.backgroundColor?.let { Color.parseColor(it) }
                    ?: ContextCompat.getColor(itemView.context, R.color.controller)
            val color = item.textColor?.let { Color.parseColor(it) }
                    ?: ContextCompat.getColor(itemView.context, R.color.textColor_light)

            // The divider check that follows uses exact integer equality. For example, "#FEFEFE"
            // does not equal Color.WHITE and hides the divider, while "#00000000" parses to 0,
            // which equals Color.TRANSPARENT.
            itemView.setBackgroundColor(backgroundColor)


            // show divider only if background is white, transparent or the default background color
            containerView.row_attribution_divider.isVisible =
                    backgroundColor == Color.WHITE || backgroundColor == Color.TRANSPARENT ||
                            backgroundColor == ContextCompat.getColor(itemView.context, R.color.controller)

            // text color
            containerView.row_attribution_date.textColor = color


            // date -> hide view if publishedAt is 0
            containerView.row_attribution_date.run {
                // A value of 0 marks a missing date. Any other value is widened to Long before
                // being formatted.
                isVisible = if (item.publishedAt == 0) {
                    false
                } else {
                    text = TikAmateurDateUtils.getDateTime(item.publishedAt.toLong())
                    true
                }
            }


            // image -> hide view if icon is null or empty
            containerView.row_attribution_icon.run {
                isVisible = if (item.icon.isNullOrEmpty()) {
                    false
                } else {
                    // The image loads into this icon view using the view's own context.
                    imageLoader.loadImage(context, item.icon, this)
                    true
                }
            }


            // text -> hide view if text is null or empty
            containerView.row_attribution_title.run {
                isVisible = if (item.text.isNullOrEmpty()) {
                    false
                } else {
                    // The title color is set only when the title is shown, while the date color
                    // was already set unconditionally above.
                    textColor = color
                    text = item.text
                    true
                }
            }

            // starter and click events
            itemView.setOnClickListener {
                // The listener is attached on every bind. When starter is null, a click does
                // nothing, but the row still counts as clickable.
                starter?.didInteract(IUIEventWrapper.CLICK_EVENT, item)
            }

        }
    }
}
