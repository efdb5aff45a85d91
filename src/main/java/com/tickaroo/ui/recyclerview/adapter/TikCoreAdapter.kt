/*
 * RecyclerView adapter for TikScreenItem lists built on adapter delegates. After each bind it sets
 * a card background from the item's cardViewType and position. It forwards recycle and detach
 * events to the TikCardViewHolder hooks. For MenuBuilder it keeps the id of the single opened menu
 * and a shared AtomicInteger for the last entry's bottom.
 */
package com.tickaroo.ui.recyclerview.adapter

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikCardViewType
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.recyclerview.viewholder.MenuBuilder
import java.util.concurrent.atomic.AtomicInteger

open class TikCoreAdapter : ListDelegationAdapter<List<@JvmSuppressWildcards TikScreenItem>>(), MenuBuilder.IMenuBuilderCallback {

    /**
     * Only one row counts as opened. It is matched against row._id, and setId(null) leaves none
     * opened.
     */
    private var openedMenuId: String? = null
    /**
     * The same instance is always returned, so callers share and mutate it.
     */
    private val lastEntryBottom = AtomicInteger()

    protected open val singleCardBackground: Int
        get() = R.drawable.card_background_single

    protected open val topCardBackground: Int
        get() = R.drawable.card_background_top

    /**
     * Unlike the other backgrounds, this one is not open, so subclasses cannot replace it.
     */
    protected val centerCardBackground: Int
        get() = R.drawable.card_background_center

    protected open val bottomCardBackground: Int
        get() = R.drawable.card_background_bottom

    override fun getLastEntryBottom() = lastEntryBottom

    override fun isOpenedItem(item: TikScreenItem): Boolean {
        return item.row._id == openedMenuId
    }

    override fun setId(id: String?) {
        openedMenuId = id
    }

    /**
     * Runs after the delegates bind, so this background overrides any they set. It also runs for
     * partial payload rebinds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is TikCardViewHolder) {
            setCardBackground(holder, position)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        if (viewHolder is TikCardViewHolder) {
            setCardBackground(viewHolder, position)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TikCardViewHolder) {
            holder.recycle()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TikCardViewHolder) {
            holder.onDetach()
        }
    }

    /**
     * Returns the index of the first item whose row id equals anchor. Returns -1 for a null or
     * empty anchor, or when there is no match.
     */
    fun getPositionForAnchor(anchor: String?): Int {
        if (anchor.isNullOrEmpty()) {
            return -1
        }

        items?.takeUnless { it.isEmpty() }?.forEachIndexed { index, item ->
            when (anchor) {
                // This when has a single equality branch, so a null row id never matches the
                // non-empty anchor.
                item.row?._id -> return index
            }
        }
        return -1
    }

    /**
     * Only backgroundContainer is changed. Holders without one are left untouched.
     */
    protected open fun setCardBackground(viewHolder: TikCardViewHolder, position: Int) {
        items?.get(position)?.let {
            // Items without a cardViewType keep whatever background the view already has.
            val viewType = it.cardViewType ?: return

            val backgroundContainer = viewHolder.backgroundContainer
            // Strict items and every position after 0 map the view type directly to its drawable.
            if (it.isUseStrictCardType || position != 0) {
                // handle strict type
                when (viewType) {
                    TikCardViewType.VIEWTYPE_BOTTOM -> backgroundContainer?.setBackgroundResource(bottomCardBackground)
                    TikCardViewType.VIEWTYPE_CENTER -> backgroundContainer?.setBackgroundResource(centerCardBackground)
                    TikCardViewType.VIEWTYPE_TOP    -> backgroundContainer?.setBackgroundResource(topCardBackground)
                    TikCardViewType.VIEWTYPE_SINGLE -> backgroundContainer?.setBackgroundResource(singleCardBackground)
                }
            } else {
                // A non-strict item at position 0 stays single if typed SINGLE. Otherwise it
                // becomes center when the list has more items and bottom when it is alone. For
                // example, TOP at position 0 in a list of 5 gives center.
                val size = items!!.size
                if (viewType == TikCardViewType.VIEWTYPE_SINGLE) {
                    backgroundContainer?.setBackgroundResource(singleCardBackground)
                } else if (size > 1) {
                    backgroundContainer?.setBackgroundResource(centerCardBackground)
                } else {
                    backgroundContainer?.setBackgroundResource(bottomCardBackground)
                }
            }
        }
    }
}
