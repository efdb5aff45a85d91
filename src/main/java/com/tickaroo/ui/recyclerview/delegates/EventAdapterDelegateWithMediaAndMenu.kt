/*
 * Picks event rows that carry both a non-empty media list and a non-empty menu item list. It
 * builds and binds an EventViewHolderWithMediaAndMenu for them. Binding passes the image loader,
 * the nullable HTTP client, the intent starter and the screen action delegate from the
 * constructor.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.ViewGroup

import com.tickaroo.apimodel.IEventRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.viewholder.EventViewHolderWithMediaAndMenu

import okhttp3.OkHttpClient

/**
 * Shows an event row cell with media and a menu
 *
 */
class EventAdapterDelegateWithMediaAndMenu @JvmOverloads constructor(
        activity: Activity,
        private val imageLoader: ITikImageLoader,
        private val client: OkHttpClient?,
        private val starter: ITikIntentStarter?,
        private val screenActionDelegate: ITikScreenActionDelegate?,
        private val layoutRedId : Int = R.layout.row_event_with_media_and_menu
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, EventViewHolderWithMediaAndMenu>(activity) {

    /** Current open menu - item row reference */
    private var itemWithOpenMenu: String? = null

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        // Media must be non-null and non-empty, and the negated clause requires a menu whose items
        // are non-null and non-empty. For example, one media entry and three menu items match. A
        // null menu fails here, and that row falls to EventAdapterDelegateWithMedia instead.
        val isForViewType = item.row is IEventRow
                && (item.row as IEventRow).media != null
                && (item.row as IEventRow).media!!.isNotEmpty()
                && !((item.row as IEventRow).menu == null
                || (item.row as IEventRow).menu!!.items == null
                || (item.row as IEventRow).menu!!.items!!.isEmpty())
        return isForViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup): EventViewHolderWithMediaAndMenu {
        // The inflated view is not attached to parent here; parent only supplies layout params.
        return EventViewHolderWithMediaAndMenu(inflater.inflate(layoutRedId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: EventViewHolderWithMediaAndMenu) {
        // Named arguments keep the five parameters from being swapped. The client is nullable in
        // this delegate and is passed on unchanged.
        viewHolder.bindView(item = item, imageLoader = imageLoader, starter = starter, client = client, screenActionDelegate = screenActionDelegate)
    }
}
