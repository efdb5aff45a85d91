/*
 * Renders meta rows that hold an IMetaInfoTimeRow as cards showing a key, a formatted time and
 * optional action tags. isForViewType picks those rows, onCreateViewHolder inflates layoutResId,
 * and onBindViewHolder hands the row and the optional screenActionDelegate to
 * TimingViewHolder.bind. bind rebuilds the whole card on each call, because the same holder is
 * reused for different rows.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexboxLayout
import com.tickaroo.apimodel.IMetaInfoDateRow
import com.tickaroo.apimodel.IMetaInfoTimeRow
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.tiklib.date.TikDateUtils
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.views.TikTagView

open class MetaTimeAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        private val screenActionDelegate: ITikScreenActionDelegate?,
        @param:LayoutRes protected val layoutResId: Int = R.layout.row_meta_timing) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, MetaTimeAdapterDelegate.TimingViewHolder>(activity) {

    protected override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IMetaInfoTimeRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): TimingViewHolder {
        val v = inflater.inflate(layoutResId, parent, false)
        return TimingViewHolder(v)
    }

    /**
     * The cast relies on isForViewType having accepted this item, so it cannot fail for items
     * routed here.
     */
    protected override fun onBindViewHolder(item: TikScreenItem, viewHolder: TimingViewHolder) {
        viewHolder.bind(item.row as IMetaInfoTimeRow, screenActionDelegate)
    }

    open class TimingViewHolder(v: View) : TikCardViewHolder(v) {

        fun bind(row: IMetaInfoTimeRow, screenActionDelegate: ITikScreenActionDelegate?) {
            // A recycled holder still has the tags from its previous row, so the container is
            // cleared before any new tags are added.
            itemView.findViewById<FlexboxLayout>(R.id.row_meta_action_container).removeAllViews()
            itemView.findViewById<AppCompatTextView>(R.id.row_meta_key).text = row.key
            itemView.findViewById<AppCompatTextView>(R.id.row_meta_value).text = getTimingText(row)

            // A click target is wired only when both a ref and a delegate exist. Otherwise the
            // container is simply marked non-clickable.
            if (row.getRef() != null && screenActionDelegate != null) {
                itemView.findViewById<RelativeLayout>(R.id.click_container).setOnClickListener { v -> screenActionDelegate.startIntent(row.getRef(), "") }
            } else {
                itemView.findViewById<RelativeLayout>(R.id.click_container).isClickable = false
            }

            // Tags are only built when a delegate exists to receive their clicks. Each action must
            // be an IRubikMenuAction, or the cast below throws ClassCastException.
            if (screenActionDelegate != null && row.actions != null && !row.actions.isEmpty()) {
                for (action in row.actions) {
                    val tag = TikTagView(itemView.context)
                    tag.setAction(action as IRubikMenuAction)
                    tag.setOnClickListener { v -> screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, action) }
                    itemView.findViewById<FlexboxLayout>(R.id.row_meta_action_container).addView(tag)
                }
            }

            // Visibility depends only on whether the row has actions, not on whether tags were
            // actually added above.
            itemView.findViewById<FlexboxLayout>(R.id.row_meta_action_container).visibility = if (row.actions != null && !row.actions.isEmpty()) View.VISIBLE else View.GONE
        }

        /**
         * Date rows are formatted with getFullDate and every other time row with
         * getFullDateTimeSeparated. The method is open so that subclasses can change the
         * formatting.
         */
        open fun getTimingText(row: IMetaInfoTimeRow): String {
            if (row is IMetaInfoDateRow) {
                return TikDateUtils.getFullDate(row.value)
            } else {
                return TikDateUtils.getFullDateTimeSeparated(row.value)
            }
        }
    }
}
