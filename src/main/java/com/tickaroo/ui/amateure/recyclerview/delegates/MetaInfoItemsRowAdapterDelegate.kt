/*
 * Renders a meta info row as a key label followed by a container of entries, one inflated
 * title-and-icon item per value. isForViewType accepts IMetaInfoItemsRow rows. onCreateViewHolder
 * inflates the configurable layout, and onBindViewHolder hands the row to the view holder.
 * bindView sets the key, empties the container, then appends one entry per value with its icon
 * loaded through the image loader.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IMetaInfoItemsRow
import com.tickaroo.common.view.inflateLayout
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

class MetaInfoItemsRowAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        val imageLoader: ITikImageLoader,
        val layoutResId: Int = R.layout.row_meta_info_items
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, MetaInfoItemsRowAdapterDelegate.MetaInfoItemsViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return  item.row is IMetaInfoItemsRow
    }


    override fun onCreateViewHolder(parent: ViewGroup): MetaInfoItemsViewHolder {
        return MetaInfoItemsViewHolder(parent.inflateLayout(layoutResId), imageLoader)
    }


    override fun onBindViewHolder(item: TikScreenItem, viewHolder: MetaInfoItemsViewHolder) {
        // The cast relies on isForViewType having accepted only IMetaInfoItemsRow rows.
        viewHolder.bindView(item.row as IMetaInfoItemsRow)
    }



    class MetaInfoItemsViewHolder(itemView: View, val imageLoader: ITikImageLoader) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: IMetaInfoItemsRow) {
            itemView.findViewById<AppCompatTextView>(R.id.row_meta_key).text = item.key
            // Holders are recycled, so the container must be emptied first. Otherwise entries from
            // earlier rows would stay and new ones would be appended after them. An empty values
            // list leaves only the key.
            itemView.findViewById<LinearLayout>(R.id.row_meta_items_container).removeAllViews()
            item.values.forEach {
                // Passing the container with attachToRoot false gives the entry the container's
                // layout params without attaching it. The addView call below then attaches it
                // exactly once.
                LayoutInflater.from(itemView.context).inflate(R.layout.meta_info_item, itemView.findViewById<LinearLayout>(R.id.row_meta_items_container), false).apply {
                    findViewById<AppCompatTextView>(R.id.meta_info_item_text).text = it.title
                    // Each entry starts its own icon load into its own image view, so the number
                    // of loads equals the number of values.
                    imageLoader.loadImage(itemView.context, it.icon, findViewById<AppCompatImageView>(R.id.meta_info_item_image))
                    itemView.findViewById<LinearLayout>(R.id.row_meta_items_container).addView(this)
                }
            }
        }

    }

}
