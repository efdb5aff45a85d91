/*
 * Extends DismissibleTextAdapterDelegate with the admin dismissible-text layout as default and
 * narrows it to items whose row is an IAdminDismissibleInfoRow.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.enterprisemodel.IAdminDismissibleInfoRow
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem

class AdminDismissibleTextAdapterDelegate @JvmOverloads constructor(activity: Activity, intentStarter: ITikIntentStarter? = null, layoutResId: Int =
        R.layout.row_admin_dismissible_text) : DismissibleTextAdapterDelegate(activity, intentStarter, layoutResId) {
    /**
     * Only the row's type decides; the list and position are ignored.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminDismissibleInfoRow
    }
}
