/*
 * Renders a row with two headline texts side by side, left from title1 and right from title2.
 * isForViewType selects the row, onCreateViewHolder inflates the layout, and bindView writes both
 * texts on each bind.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IDualHeadlineRow
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

/**
 * Adapterdelegate for an dual headline row component.
 */
class DualHeadlineAdapterDelegate(
        activity: Activity,
        val layoutResId: Int = R.layout.row_dual_headline) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, DualHeadlineAdapterDelegate.DualHeadlineViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup): DualHeadlineViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        return DualHeadlineViewHolder(view)
    }

    /**
     * Only IDualHeadlineRow items match, which is what makes the unchecked cast in
     * onBindViewHolder hold.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IDualHeadlineRow
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: DualHeadlineViewHolder) {
        viewHolder.bindView(item.row as IDualHeadlineRow)
    }

    /**
     * An inner class, so every holder keeps a reference to its delegate.
     */
    inner class DualHeadlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both texts are set on each call, so a recycled holder never keeps the previous row's
         * headlines; a null title just clears that side.
         */
        fun bindView(item: IDualHeadlineRow) {
            itemView.findViewById<AppCompatTextView>(R.id.row_dual_headline_left)
                    .text = item.title1
            itemView.findViewById<AppCompatTextView>(R.id.row_dual_headline_right)
                    .text = item.title2
        }
    }
}
