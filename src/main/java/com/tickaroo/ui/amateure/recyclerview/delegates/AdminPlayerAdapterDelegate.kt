/*
 * Hands its activity, image loader, optional intent starter and layout to PlayerAdapterDelegate,
 * with the admin player row as the default layout. It overrides only the type check, so only items
 * whose row is an IAdminPlayerRow are claimed.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.enterprisemodel.IAdminPlayerRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem

class AdminPlayerAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    imageLoader: ITikImageLoader,
    intentStarter: ITikIntentStarter? = null,
    layoutResId: Int = R.layout.row_admin_player)
    : PlayerAdapterDelegate(activity, imageLoader, intentStarter, layoutResId) {

    /**
     * The parameter is a MutableList here because an override must match the parent's signature;
     * only the row type decides.
     */
    override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminPlayerRow
    }
}
