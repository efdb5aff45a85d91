package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import com.tickaroo.enterprisemodel.IAdminSectionHeadlineRow
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.SectionHeadlineAdapterDelegate

/**
 * [IAdminSectionHeadlineRow] implementation of [SectionHeadlineAdapterDelegate].
 *
 * @param activity for injecting into [SectionHeadlineAdapterDelegate]
 *
 * @param layoutResId layout resource for the section headline
 */
class AdminSectionHeadlineAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    layoutResId: Int = R.layout.row_admin_section_headline
) : SectionHeadlineAdapterDelegate(activity, layoutResId) {

    /**
     * Matches only IAdminSectionHeadlineRow; layout and binding come from
     * SectionHeadlineAdapterDelegate, with row_admin_section_headline as the default layout.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem?>, position: Int): Boolean {
        return item.row is IAdminSectionHeadlineRow
    }
}
