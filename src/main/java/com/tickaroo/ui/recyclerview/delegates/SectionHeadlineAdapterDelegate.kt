/*
 * Shows section headline rows as a single line of text. The open delegate accepts items whose row
 * is an ISectionHeadlineRow and inflates layoutResId, which the constructor can override. It binds
 * the row's title into the headline text view.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.tickaroo.apimodel.ISectionHeadlineRow
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder

/**
 * The class is open and layoutResId is public, so a subclass can read the layout it was
 * constructed with.
 */
open class SectionHeadlineAdapterDelegate @JvmOverloads constructor(activity: Activity, val layoutResId: Int = R.layout.row_section_headline) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, SectionHeadlineAdapterDelegate.SectionHeadlineViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem?>, position: Int): Boolean {
        return item.row is ISectionHeadlineRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): SectionHeadlineViewHolder {
        val root = inflater.inflate(layoutResId, parent, false)
        return SectionHeadlineViewHolder(root)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: SectionHeadlineViewHolder) {
        // The cast holds because only ISectionHeadlineRow items reach this holder. A null title
        // leaves the text view empty.
        viewHolder.bind(item.row as ISectionHeadlineRow)
    }

    class SectionHeadlineViewHolder(itemView: View) :
        TikCardViewHolder(itemView) {
        fun bind(item: ISectionHeadlineRow) {
            itemView.findViewById<AppCompatTextView>(R.id.ticker_row_headline_text).text = item.title
        }
    }
}
