/*
 * Passes every constructor argument unchanged to MultiScoreAdapterDelegate and defaults the layout
 * to the admin multi-score row. It changes only which screen items the delegate claims: those
 * whose row is an IAdminMultiScoreRow.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.enterprisemodel.IAdminMultiScoreRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem

/**
 * [MultiScoreAdapterDelegate] used to display a [IAdminMultiScoreRow].
 *
 * @param activity to inject into [MultiScoreAdapterDelegate]
 * @param layoutResId R.layout for MultiScoreItem
 */
class AdminMultiScoreAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    imageLoader: ITikImageLoader,
    intentStarter: ITikIntentStarter? = null,
    layoutResId: Int = R.layout.row_admin_multi_score_constraint
) : MultiScoreAdapterDelegate(
    activity,
    imageLoader,
    intentStarter,
    layoutResId
) {

    /**
     * Only the row's runtime type decides the match; the item list and position are ignored, so
     * every such item is claimed wherever it sits in the list.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminMultiScoreRow
    }
}
