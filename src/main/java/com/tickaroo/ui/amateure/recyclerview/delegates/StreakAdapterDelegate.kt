/*
 * Draws a streak row as seven result slots, each with a coloured text cell and an optional team
 * icon. The delegate claims screen items whose row is an IStreakRow, inflates the configured
 * layout and passes the row to the view holder. The holder pads or trims the row's items to
 * exactly seven, then fills each slot's text view and image view. Clicks on either view send that
 * slot's item to the optional intent starter.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.enterprisemodel.IStreakRow
import com.tickaroo.enterprisemodel.IStreakRowItem
import com.tickaroo.enterprisemodel.StreakRowItemState
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

/**
 * layoutResId can swap the layout, but the new layout must still contain all fourteen result and
 * team icon ids that bind looks up. Without an intentStarter, clicks do nothing.
 */
class StreakAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        val imageLoader: ITikImageLoader,
        val intentStarter: ITikIntentStarter? = null,
        val layoutResId: Int = R.layout.row_streak
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, StreakAdapterDelegate.StreakViewHolder>(activity) {

    /**
     * Inflated with parent for its layout params but not attached, because the RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): StreakViewHolder = StreakViewHolder(inflater.inflate(layoutResId, parent, false))

    override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean {
        return item.row is IStreakRow
    }

    override fun onBindViewHolder(item: TikScreenItem, holder: StreakViewHolder) {
        holder.bind(item.row as IStreakRow)
    }

    inner class StreakViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Example with items a, b, c: four nulls are prepended, giving [null, null, null, null, a,
         * b, c]. Slot 0 shows c, slot 1 b, slot 2 a, and slots 3 to 6 stay empty. The list is
         * always seven long, so every getOrNull index below is in range.
         */
        fun bind(item: IStreakRow) {
            // The last seven items are shown with the newest one in slot 0
            with(item.items.takeLast(7).let { List<IStreakRowItem?>(7 - it.size) { null } + it }) {

                with(containerView) {
                    setStreakColor(findViewById<AppCompatTextView>(R.id.row_streak_result_0), getOrNull(6))
                    setStreakColor(findViewById<AppCompatTextView>(R.id.row_streak_result_1), getOrNull(5))
                    setStreakColor(findViewById<AppCompatTextView>(R.id.row_streak_result_2), getOrNull(4))
                    setStreakColor(findViewById<AppCompatTextView>(R.id.row_streak_result_3), getOrNull(3))
                    setStreakColor(findViewById<AppCompatTextView>(R.id.row_streak_result_4), getOrNull(2))
                    setStreakColor(findViewById<AppCompatTextView>(R.id.row_streak_result_5), getOrNull(1))
                    setStreakColor(findViewById<AppCompatTextView>(R.id.row_streak_result_6), getOrNull(0))

                    // Icons use the same reversed indices as the text cells, so icon n and result
                    // n always show the same item.
                    setStreakIcon(findViewById<AppCompatImageView>(R.id.row_streak_teamicon_0), getOrNull(6))
                    setStreakIcon(findViewById<AppCompatImageView>(R.id.row_streak_teamicon_1), getOrNull(5))
                    setStreakIcon(findViewById<AppCompatImageView>(R.id.row_streak_teamicon_2), getOrNull(4))
                    setStreakIcon(findViewById<AppCompatImageView>(R.id.row_streak_teamicon_3), getOrNull(3))
                    setStreakIcon(findViewById<AppCompatImageView>(R.id.row_streak_teamicon_4), getOrNull(2))
                    setStreakIcon(findViewById<AppCompatImageView>(R.id.row_streak_teamicon_5), getOrNull(1))
                    setStreakIcon(findViewById<AppCompatImageView>(R.id.row_streak_teamicon_6), getOrNull(0))
                }
            }
        }

        /**
         * Every property is written even for a null item, so a recycled holder never keeps an
         * earlier row's colour, listener or text.
         */
        private fun setStreakColor(it: TextView, streakRowItem: IStreakRowItem?) {
            it.setBackgroundResource(when (streakRowItem?.state) {
                StreakRowItemState.Won -> R.drawable.streak_win_background
                StreakRowItemState.Loss -> R.drawable.streak_lose_background
                StreakRowItemState.Draw -> R.drawable.streak_draw_background
                StreakRowItemState.Unknown -> R.drawable.streak_unknown_background
                null -> R.color.transparent
            })
            // The listener is always attached, but a click reports only when both the item and
            // intentStarter exist.
            it.setOnClickListener {
                streakRowItem?.let { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, it) }
            }
            it.text = streakRowItem?.title
        }

        private fun setStreakIcon(it: ImageView, streakRowItem: IStreakRowItem?) {
            if (streakRowItem?.icon == null) {
                // INVISIBLE, not GONE, keeps the icon's space, so empty slots don't shift the
                // layout.
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = View.VISIBLE
                imageLoader.loadImage(it.context, streakRowItem.icon, it)
            }
            it.setOnClickListener {
                streakRowItem?.let { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, it) }
            }
            // Must come after setOnClickListener, which makes the view clickable. This line then
            // turns clicks off unless the item has a ref and an intentStarter exists.
            it.isClickable = streakRowItem?.ref != null && intentStarter != null
        }
    }
}
