/*
 * Shows one text line for items whose row is an ITimeRow: isForViewType picks those items,
 * onCreateViewHolder inflates layoutResId (row_time by default), and onBindViewHolder casts the
 * row and hands it to TimeViewHolder.bind, which writes the formatted timestamp.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.tickaroo.apimodel.IDateRow
import com.tickaroo.apimodel.ITimeRow
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.utils.TikAmateurDateUtils
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

import kotlinx.android.synthetic.main.row_time.view.*

class TimeAdapterDelegate(
        activity: Activity,
        val layoutResId: Int = R.layout.row_time
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TimeAdapterDelegate.TimeViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: MutableList<out TikScreenItem>, position: Int): Boolean =
            item.row is ITimeRow


    override fun onCreateViewHolder(parent: ViewGroup): TimeViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself; parent is
        // passed only so layout params resolve.
        val view = inflater.inflate(layoutResId, parent, false)
        return TimeViewHolder(view)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: TimeViewHolder) {
        // The cast relies on isForViewType having matched this item; any other row type throws
        // ClassCastException here.
        viewHolder.bind(item.row as ITimeRow)
    }

    class TimeViewHolder(itemView: View) : TikCardViewHolder(itemView) {

        fun bind(item: ITimeRow) {
            // Rows that are also IDateRow show a long day date, all other time rows show only the
            // time of ts.
            itemView.time_row_time.text = if(item is IDateRow) TikAmateurDateUtils.getLongDayDate(item.ts) else TikAmateurDateUtils.getTime(item.ts)
        }

    }

}
