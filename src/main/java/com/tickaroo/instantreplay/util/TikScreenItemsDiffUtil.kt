/*
 * Tells DiffUtil how two nullable lists of screen items differ: identity is the row's id, content
 * equality is row equality, and a null list counts as empty.
 */
package com.tickaroo.instantreplay.util

import androidx.recyclerview.widget.DiffUtil
import com.tickaroo.ui.model.screen.TikScreenItem

class TikScreenItemsDiffUtil(
    private val oldScreenItems: List<TikScreenItem?>?,
    private val newScreenItems: List<TikScreenItem?>?,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return compareItems(
            oldItem = oldScreenItems?.get(oldItemPosition),
            newItem = newScreenItems?.get(newItemPosition)
        )
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldScreenItems?.get(oldItemPosition)?.row?.let { row ->
            row == newScreenItems?.get(newItemPosition)?.row
        } ?: false
    }

    override fun getOldListSize(): Int {
        return oldScreenItems?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newScreenItems?.size ?: 0
    }

    companion object {
        fun compareItems(
            oldItem: TikScreenItem?,
            newItem: TikScreenItem?,
        ): Boolean {
            // Null rows give null ids, so two rowless items, or two rows with null ids, count as
            // the same item.
            return oldItem?.row?.get_id() == newItem?.row?.get_id()
        }
    }
}
