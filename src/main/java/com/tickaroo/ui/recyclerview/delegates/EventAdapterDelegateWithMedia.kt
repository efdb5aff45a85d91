/*
 * Picks event rows that carry at least one media entry but no menu items, and renders them.
 * isForViewType decides whether an item belongs here. onCreateViewHolder inflates the layout into
 * an EventViewHolderWithMedia. onBindViewHolder hands the item to that holder with the image
 * loader, intent starter and HTTP client held since construction.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.ViewGroup

import com.tickaroo.apimodel.IEventRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.viewholder.EventViewHolderWithMedia

import okhttp3.OkHttpClient

class EventAdapterDelegateWithMedia @JvmOverloads constructor(
        activity: Activity,
        private val imageLoader: ITikImageLoader,
        private val client: OkHttpClient,
        private val starter: ITikIntentStarter?,
        val layoutResId: Int = R.layout.row_event_with_media
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, EventViewHolderWithMedia>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        // This is the exact complement, on the menu part, of EventAdapterDelegateWithMediaAndMenu,
        // so a row with media matches only one of the two. For example, two media entries and a
        // menu with zero items gives true here and false there.
        return item.row is IEventRow
                && (item.row as IEventRow).media != null
                && (item.row as IEventRow).media!!.isNotEmpty()
                && ((item.row as IEventRow).menu == null
                || (item.row as IEventRow).menu!!.items == null
                || (item.row as IEventRow).menu!!.items!!.isEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup): EventViewHolderWithMedia {
        // Passing false attaches nothing yet; parent only supplies the layout params.
        return EventViewHolderWithMedia(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: EventViewHolderWithMedia) {
        viewHolder.bindView(item, imageLoader, starter, client)
    }
}
