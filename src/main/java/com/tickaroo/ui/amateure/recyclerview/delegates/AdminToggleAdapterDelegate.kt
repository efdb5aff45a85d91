/*
 * Reuses the toggle row delegate, including its handling of interactions through the optional
 * intent starter, with an admin default layout. It claims only items whose row is an
 * IAdminToggleRow.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import androidx.annotation.LayoutRes
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.enterprisemodel.IAdminToggleRow
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.ToggleAdapterDelegate

class AdminToggleAdapterDelegate(
        activity: Activity,
        intentStarter: ITikIntentStarter?,
        @LayoutRes layoutResId: Int = R.layout.row_admin_toggle) : ToggleAdapterDelegate(activity, intentStarter, layoutResId) {

    /**
     * Matching depends only on the row's type, so the list and position do not affect the choice.
     */
    override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminToggleRow
    }
}
