/*
 * Reuses the generic text row delegate's view holder and binding with an admin default layout. It
 * claims only items whose row is an IAdminTextRow.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import androidx.annotation.LayoutRes
import com.tickaroo.enterprisemodel.IAdminTextRow
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.TextRowAdapterDelegate

class AdminTextAdapterDelegate(
        activity: Activity,
        @LayoutRes layoutResId: Int = R.layout.row_admin_text): TextRowAdapterDelegate(activity, layoutResId) {

    /**
     * Matching depends only on the row's type; the list and position are ignored.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminTextRow
    }
}
