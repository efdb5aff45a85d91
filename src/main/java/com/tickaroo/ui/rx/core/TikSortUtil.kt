/*
 * Sorts screen items in place, highest row _sort first, with equal _sort values ordered by
 * descending row _id.
 */
package com.tickaroo.ui.rx.core

import com.tickaroo.ui.model.screen.TikScreenItem

object TikSortUtil {

    @JvmStatic
    fun sortScreenItems(screenItems: MutableList<TikScreenItem>) {
        val cmp = compareByDescending<TikScreenItem> {
            it.row._sort
        }.thenByDescending<TikScreenItem> {
            it.row._id
        }

        screenItems.sortWith(cmp)
    }

}
