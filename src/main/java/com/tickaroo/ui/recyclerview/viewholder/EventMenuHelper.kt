/*
 * Looks up, in slot order, whichever of the six menu slot views the row layout contains, and takes
 * the parent of the first one as the menu container. bind hides that container when there is no
 * action delegate. Otherwise it passes the item, the container, the slot views and the position to
 * MenuBuilder.createMenu.
 */
package com.tickaroo.ui.recyclerview.viewholder

import android.view.View
import android.widget.LinearLayout
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.views.TikActionMenuView

/** Finds the six menu action views of an event row and builds its menu with [MenuBuilder]. */
internal class EventMenuHelper(private val itemView: View) {

    private val actionMenuViews: MutableList<TikActionMenuView> = ArrayList(6)
    private val menuContainer: LinearLayout?

    init {
        listOf(
            R.id.row_event_menu_1, R.id.row_event_menu_2, R.id.row_event_menu_3,
            R.id.row_event_menu_4, R.id.row_event_menu_5, R.id.row_event_menu_6
        ).forEach { id -> itemView.findViewById<TikActionMenuView>(id)?.let { actionMenuViews.add(it) } }
        // Null when no slot view exists or the first one's parent is not a LinearLayout; bind then
        // returns at once.
        menuContainer = actionMenuViews.firstOrNull()?.parent as? LinearLayout
    }

    fun bind(
        item: TikScreenItem,
        cardBackgroundContainer: View?,
        imageLoader: ITikImageLoader?,
        screenActionDelegate: ITikScreenActionDelegate?,
        adapterPosition: Int
    ) {
        val container = menuContainer ?: return
        if (screenActionDelegate == null) {
            // Setting GONE also hides a menu that a reused holder still shows from an earlier
            // item.
            container.visibility = View.GONE
            return
        }
        MenuBuilder.getSingleton(itemView.context).createMenu(
            itemView.context,
            item,
            cardBackgroundContainer,
            container,
            actionMenuViews,
            imageLoader,
            screenActionDelegate,
            itemView,
            adapterPosition
        )
    }
}
