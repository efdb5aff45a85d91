/*
 * Binds and animates an expandable action menu below a list row in a RecyclerView. createMenu
 * reads the row's menu actions and asks the adapter, which must implement IMenuBuilderCallback,
 * whether this row is the open one. It then either sets the menu container's visibility directly
 * or calls animateMenu to grow or shrink the container's height. It reuses a caller-owned list of
 * TikActionMenuView children, adding views when there are more actions and hiding any surplus
 * ones. Clicks on the row or on an action change the open row id through the callback and then
 * rebind the whole adapter, which runs createMenu again for each bound row.
 */
package com.tickaroo.ui.recyclerview.viewholder

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.common.model.action.ITikMenuAction
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.utils.animation.TikMaterialInterpolator
import com.tickaroo.ui.views.TikActionMenuView
import java.util.concurrent.atomic.AtomicInteger

/**
 * The constructor is private, so instances come only from getSingleton, and one instance serves
 * every row.
 */
class MenuBuilder private constructor(context: Context) {
    /**
     * Pixel height of one menu entry, read once in init and used to compute the height of the
     * fully expanded container.
     */
    private val menuItemHeight: Int

    /**
     * Implemented by the RecyclerView adapter; createMenu returns without binding anything for an
     * adapter that does not implement it. The AtomicInteger is shared state that animateMenu
     * writes on expand and reads on collapse.
     */
    interface IMenuBuilderCallback {
        fun getLastEntryBottom(): AtomicInteger
        fun isOpenedItem(item: TikScreenItem): Boolean
        fun setId(id: String?)
    }

    fun createMenu(
        context: Context,
        item: TikScreenItem,
        cardBackgroundContainer: View?,
        menuContainer: LinearLayout,
        actionMenuViews: MutableList<TikActionMenuView>,
        imageLoader: ITikImageLoader?,
        screenActionDelegate: ITikScreenActionDelegate?,
        rootView: View,
        adapterPosition: Int
    ) {
        // Selection state goes on the card background when there is one, and otherwise on the row
        // itself.
        val view: View = cardBackgroundContainer ?: rootView
        val menu: ArrayList<out ITikMenuAction<*>?>? = item.getMenuActions()
        if (menu != null) {
            val menuSize = menu.size
            // Height of the open menu: for example, 3 actions at 48 px each plus 8 px of bottom
            // padding gives 152 px.
            val expandedMenuHeight = menuItemHeight * menuSize + menuContainer.paddingBottom
            val recyclerView = screenActionDelegate?.recyclerView
            val adapter = recyclerView?.adapter
            if (adapter !is IMenuBuilderCallback) return
            val menuCallback = adapter
            // Open and already shown stays visible, open but hidden expands, closed and hidden
            // stays gone, and closed but shown collapses; only the two mismatched cases animate.
            if (menuCallback.isOpenedItem(item)) {
                if (!item.isMenuHidden) {
                    view.isSelected = true
                    menuContainer.visibility = View.VISIBLE
                } else {
                    view.isSelected = true

                    //we animate the whole menu
                    animateMenu(
                        item,
                        item.isMenuHidden,
                        view,
                        screenActionDelegate,
                        menuContainer,
                        rootView,
                        adapterPosition,
                        expandedMenuHeight,
                        menuCallback
                    )
                }
            } else {
                if (item.isMenuHidden) {
                    view.isSelected = false
                    menuContainer.visibility = View.GONE
                } else {
                    view.isSelected = false
                    animateMenu(
                        item,
                        item.isMenuHidden,
                        view,
                        screenActionDelegate,
                        menuContainer,
                        rootView,
                        adapterPosition,
                        expandedMenuHeight,
                        menuCallback
                    )
                }
            }
            if (menuSize > 0) {
                val iconSize = actionMenuViews.size
                var i = 0
                //updated the menuItems
                for (itemMenuAction in menu) {
                    // The pool only grows: when there are more actions than existing views, a new
                    // child is appended to both the container and the list.
                    if (i >= iconSize) {
                        //create a new view meaning we have new MenuItems
                        val actionMenuView = TikActionMenuView(context)
                        menuContainer.addView(actionMenuView)
                        actionMenuViews.add(actionMenuView)
                    }
                    val view1 = actionMenuViews[i]
                    view1.visibility = View.VISIBLE
                    // The third argument is true for every entry except the last one.
                    view1.bindView(itemMenuAction, imageLoader, i != menuSize - 1)
                    view1.setOnClickListener {
                        // The action is dispatched 300 ms later, the same length as the animator
                        // in animateMenu, while the menu is closed right away below.
                        menuContainer.postDelayed({
                            itemMenuAction!!.dispatchMenuAction(screenActionDelegate)
                        }, 300)

                        //close menu
                        menuCallback.setId(null)
                        val screenActionDelegate1 = screenActionDelegate
                        if (screenActionDelegate1 != null) {
                            val adapter1 = screenActionDelegate1.recyclerView
                                ?.adapter
                            // Rebinding every row makes createMenu see this row as no longer open,
                            // so its shown menu collapses.
                            adapter1?.notifyDataSetChanged()
                        }
                    }
                    i += 1
                }
                // hide the views left over from an item with more menu actions
                while (i < iconSize) {
                    actionMenuViews[i].visibility = View.GONE
                    i += 1
                }

                //support clicks to this layout
                rootView.setOnClickListener {
                    // Tapping the open row closes it; tapping any other row makes that row the
                    // open one, and the rebind then collapses the previously open row.
                    if (menuCallback.isOpenedItem(item)) {
                        //we click onto the element with open menu
                        menuCallback.setId(null)
                    } else {
                        //we click onto the element with closed menu
                        menuCallback.setId(item.row._id)
                    }
                    val screenActionDelegate1 = screenActionDelegate
                    if (screenActionDelegate1 != null) {
                        val adapter1 = screenActionDelegate1.recyclerView
                            ?.adapter
                        adapter1?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun animateMenu(
        item: TikScreenItem,
        hidden: Boolean,
        cardBackgroundContainer: View,
        screenActionDelegate: ITikScreenActionDelegate?,
        menuContainer: LinearLayout,
        rootView: View,
        adapterPosition: Int,
        expandedMenuHeight: Int,
        callback: IMenuBuilderCallback
    ) {
        // Without a RecyclerView nothing is animated, and the visibility stays as it was.
        val recyclerView = screenActionDelegate?.recyclerView ?: return
        cardBackgroundContainer.isSelected = hidden
        val menuAnimator: ValueAnimator
        // hidden is true when the menu must open, so the height animates from 0 up to the full
        // height.
        if (hidden) {
            // Records the bottom edge of the last laid-out child before the list grows.
            val bottomView = recyclerView.getChildAt(recyclerView.childCount - 1)
            if (bottomView != null) {
                callback.getLastEntryBottom().set(bottomView.bottom)
            }
            menuAnimator = ValueAnimator.ofInt(0, expandedMenuHeight)
            menuAnimator.addListener(ShowMenuListener(rootView, adapterPosition, item, hidden))
        } else {
            if (rootView.parent is RecyclerView) {
                // If that recorded bottom lay above the list's bottom edge minus its padding, for
                // example 900 against 1000 - 50 = 950, the list smoothly scrolls to position 0
                // while the menu collapses.
                if (callback.getLastEntryBottom()
                        .get() < (rootView.parent as RecyclerView).measuredHeight - (rootView.parent as RecyclerView).paddingBottom
                ) {
                    val manager = (rootView.parent as RecyclerView).layoutManager
                    if (manager != null) {
                        manager.smoothScrollToPosition(
                            (rootView.parent as RecyclerView),
                            null,
                            0
                        )
                    }
                }
            }
            menuAnimator = ValueAnimator.ofInt(expandedMenuHeight, 0)
            menuAnimator.addListener(HideMenuListener(menuContainer, item, hidden))
        }
        menuAnimator.setDuration(300)
        menuAnimator.setInterpolator(TikMaterialInterpolator())
        menuAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            if (valueAnimator.animatedValue as Int >= 1) {
                menuContainer.visibility = View.VISIBLE
            }
            val layoutParams =
                menuContainer.layoutParams
            layoutParams.height = valueAnimator.animatedValue as Int
            menuContainer.requestLayout()
        })
        menuAnimator.start()
    }

    companion object {
        private var INSTANCE: MenuBuilder? = null
        @JvmStatic
        fun getSingleton(context: Context): MenuBuilder {
            // Created on the first call only; later contexts are ignored, so menuItemHeight comes
            // from the first caller's resources.
            if (INSTANCE == null) {
                INSTANCE = MenuBuilder(context)
            }
            return INSTANCE!!
        }
    }

    init {
        // getDimension returns pixels as a float, and toInt drops the fraction.
        menuItemHeight =
            context.resources.getDimension(R.dimen.row_event_menu_item_height).toInt()
    }
}
