/*
 * Picks event rows that have menu items but no media, and renders them with an
 * EventViewHolderWithMenu. The holder is bound with the image loader, intent starter, HTTP client
 * and screen action delegate given at construction.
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
import com.tickaroo.ui.recyclerview.viewholder.EventViewHolderWithMenu

import okhttp3.OkHttpClient

class EventAdapterDelegateWithMenu @JvmOverloads constructor(
        activity: Activity,
        private val imageLoader: ITikImageLoader,
        private val client: OkHttpClient,
        private val starter: ITikIntentStarter?,
        private val screenActionDelegate: ITikScreenActionDelegate?,
        val layoutResId: Int = R.layout.row_event_with_menu
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, EventViewHolderWithMenu>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        // The menu must have non-null, non-empty items, and media must be null or empty. Rows with
        // both go to EventAdapterDelegateWithMediaAndMenu. Rows with neither media nor menu items
        // match none of the three event delegates. For example, three menu items and an empty
        // media list give true.
        return item.row is IEventRow
                && (item.row as IEventRow).menu != null
                && (item.row as IEventRow).menu!!.items != null
                && !(item.row as IEventRow).menu!!.items!!.isEmpty()
                && ((item.row as IEventRow).media == null
                || (item.row as IEventRow).media!!.isEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup): EventViewHolderWithMenu {
        // The parent is only used for layout params; the view is not attached here.
        return EventViewHolderWithMenu(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: EventViewHolderWithMenu) {
        // Arguments are positional, so their order must match the holder's bindView signature.
        viewHolder.bindView(item, imageLoader, starter, client, screenActionDelegate)
    }
}
