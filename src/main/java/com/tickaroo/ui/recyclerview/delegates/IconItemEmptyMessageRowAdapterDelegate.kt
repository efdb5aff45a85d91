/*
 * Adapter delegate that claims screen items whose row is an IIconItemEmptyMessageRow and inflates
 * the given layout into a card view holder. On bind, the card's container is rebuilt with one
 * inflated title-and-icon entry per row item, stacked vertically. Icons are loaded through the
 * injected image loader.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.tickaroo.apimodel.IIconItemEmptyMessageRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_empty.*

class IconItemEmptyMessageRowAdapterDelegate @JvmOverloads constructor(activity: Activity,
                                             private val imageLoader: ITikImageLoader,
                                             @LayoutRes private val layoutResId: Int = R.layout.row_empty)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, IconItemEmptyMessageRowAdapterDelegate.IconItemEmptyMessageViewHolder>(activity) {

    // Matches by the row's runtime type, which is what lets onBindViewHolder cast the row without
    // a check.
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IIconItemEmptyMessageRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): IconItemEmptyMessageViewHolder {
        //build view of the correct layout type
        val convertView = inflater.inflate(layoutResId, parent, false)
        val viewHolder = IconItemEmptyMessageViewHolder(convertView)
        return viewHolder
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: IconItemEmptyMessageViewHolder) {
        viewHolder.bind(item.row as IIconItemEmptyMessageRow)
    }

    /**
     * Holds all views for the icon item empty message row
     */
    inner class IconItemEmptyMessageViewHolder(override val containerView: View) : TikCardViewHolder(containerView),
            LayoutContainer {

        /**
         * Runs once per holder, so every later bind of a recycled holder keeps the vertical
         * stacking.
         */
        init {
            card_background_container.orientation = LinearLayout.VERTICAL
        }

        fun bind(row: IIconItemEmptyMessageRow) {
            // Holders are recycled, so the container is cleared first; otherwise entries from a
            // previously bound row would pile up.
            card_background_container.removeAllViews()


            // Counts entries so the last one can be recognised.
            var pos = 0
            // A null items list leaves the card with no entries.
            row.items?.forEach {
                // Inflated with attachToRoot false so it takes the container's layout params;
                // addView below attaches it.
                val emptyMessage = inflater.inflate(R.layout.row_empty_list_item, card_background_container, false) as LinearLayout
                val title = emptyMessage.findViewById<TextView>(R.id.row_empty_title)
                val icon = emptyMessage.findViewById<ImageView>(R.id.row_empty_icon)

                title.text = it.title
                imageLoader.loadImage(icon.context, it.icon, icon)

                // the last entry shows no separator
                if (pos == row.items.size - 1) {
                    // With three items, pos reaches 2 == 3 - 1 only on the third entry, so only
                    // that one hides its separator.
                    emptyMessage.findViewById<View>(R.id.separator).visibility = View.GONE
                }
                card_background_container.addView(emptyMessage)
                ++pos
            }
        }
    }
}
