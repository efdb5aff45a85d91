/*
 * Shows meta time rows through the base MetaTimeAdapterDelegate, changing only how the timing text
 * is made: a subclassed view holder formats each row's value with TikAmateurDateUtils. Date rows
 * get a date-only format and all other time rows a date-time format.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.tickaroo.apimodel.IMetaInfoDateRow
import com.tickaroo.apimodel.IMetaInfoTimeRow
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.ui.R
import com.tickaroo.ui.amateure.utils.TikAmateurDateUtils
import com.tickaroo.ui.recyclerview.delegates.MetaTimeAdapterDelegate

/**
 * A delegate for meta time rows.
 */
class MetaTimeAmateureAdapterDelegate @JvmOverloads constructor(activity: Activity, screenActionDelegate: ITikScreenActionDelegate?, @LayoutRes layoutResId: Int = R.layout.row_meta_timing) : MetaTimeAdapterDelegate(activity, screenActionDelegate, layoutResId) {

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the returned view itself;
     * inflater and layoutResId are inherited from the base delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TimingAmateureViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        return TimingAmateureViewHolder(view)
    }

    class TimingAmateureViewHolder(v: View) : MetaTimeAdapterDelegate.TimingViewHolder(v) {

        /**
         * A row that is also an IMetaInfoDateRow goes to getDate; any other row goes to
         * getDateTime; both receive the same row.value.
         */
        override fun getTimingText(row: IMetaInfoTimeRow): String {
            return if (row is IMetaInfoDateRow) {
                TikAmateurDateUtils.getDate(row.value)
            } else {
                TikAmateurDateUtils.getDateTime(row.value)
            }
        }
    }
}
