/*
 * Claims plain event rows, those with no media and no menu items, and binds them into
 * EventViewHolder with the row_event_v3 layout by default. The delegate itself only checks the row
 * and forwards the image loader, the OkHttp client and the intent starter to bindView. Any of
 * these may be null.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.ViewGroup
import com.tickaroo.apimodel.IEventRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.viewholder.EventViewHolder
import okhttp3.OkHttpClient

class EventAdapterDelegate
@JvmOverloads
constructor(
        val activity: Activity?,
        private val imageLoader: ITikImageLoader?,
        private val client: OkHttpClient?,
        private val starter: ITikIntentStarter?,
        val layoutResId: Int = R.layout.row_event_v3)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, EventViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        // The media test passes for null or empty: null != false is true, and an empty list gives
        // true != false. One media item gives false != false, which is false. The menu test passes
        // when the menu is null, its items are null, or the items are empty.
        return item.row is IEventRow
                && ((item.row as IEventRow).getMedia()?.isEmpty() != false)
                && ((item.row as IEventRow).menu?.items == null || (item.row as IEventRow).menu?.items?.isEmpty() == true)
    }

    override fun onCreateViewHolder(parent: ViewGroup): EventViewHolder {
        // Inflation uses the parent for layout params but does not attach the view, as the view
        // holder pattern needs.
        return EventViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: EventViewHolder) {
        viewHolder.bindView(item, imageLoader, starter, client)
    }


}
