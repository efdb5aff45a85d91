/*
 * Two end-of-animation listeners for a row menu; each stores the item's menu state as the inverse
 * of the hidden flag it was given.
 */
package com.tickaroo.ui.recyclerview.viewholder

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.utils.animation.TikAnimationEndListener

/**
 * Ends the opening animation of a row menu: the item is marked as showing its menu and the list
 * scrolls so the opened row is visible.
 */
internal class ShowMenuListener(
    private val rootView: View,
    private val adapterPosition: Int,
    private val item: TikScreenItem,
    private val hidden: Boolean
) : TikAnimationEndListener() {

    override fun onAnimationEnd(animation: Animator) {
        // Example: hidden set to false makes isMenuHidden true, and hidden set to true makes it
        // false.
        item.isMenuHidden = !hidden
        // Scrolling needs the row's direct parent to be the RecyclerView, otherwise only the item
        // state changes; a NO_POSITION captured when the listener was created skips the scroll.
        val recyclerView = rootView.parent as? RecyclerView ?: return
        if (adapterPosition != RecyclerView.NO_POSITION) {
            recyclerView.smoothScrollToPosition(adapterPosition)
        }
    }
}

/** Ends the closing animation of a row menu: the menu is hidden and the item marked as closed. */
internal class HideMenuListener(
    private val menuContainer: View,
    private val item: TikScreenItem,
    private val hidden: Boolean
) : TikAnimationEndListener() {

    override fun onAnimationEnd(animation: Animator) {
        // The container becomes GONE only at the end of the animation, so it stays visible while
        // the closing animation runs.
        menuContainer.visibility = View.GONE
        item.isMenuHidden = !hidden
    }
}
