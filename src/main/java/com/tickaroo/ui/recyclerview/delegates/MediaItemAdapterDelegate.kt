/*
 * Renders screen items whose row is an IMediaItemRow. isForViewType picks out those items,
 * onCreateViewHolder inflates the layout chosen at construction, and onBindViewHolder casts the
 * row and hands it to the inner view holder. The holder sets a click handler on the whole item and
 * binds the media into the round preview view. It is inner so it can reach the delegate's intent
 * starter and image loader.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IMediaItemRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.views.media.item.TikMediaViewRound

class MediaItemAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    private val intentStarter: ITikIntentStarter?,
    private val imageLoader: ITikImageLoader,
    @LayoutRes val layoutResId: Int = R.layout.row_media_item
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, MediaItemAdapterDelegate.MediaItemViewHolder>(
    activity
) {

    override fun onCreateViewHolder(parent: ViewGroup): MediaItemViewHolder {
        return MediaItemViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun isForViewType(
        item: TikScreenItem,
        items: MutableList<TikScreenItem>,
        position: Int
    ): Boolean {
        return item.getRow() is IMediaItemRow
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: MediaItemViewHolder) {
        // The cast relies on isForViewType having matched this item first; an item with any other
        // row type would throw ClassCastException here.
        viewHolder.bindView(item.getRow() as IMediaItemRow)
    }

    inner class MediaItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: IMediaItemRow) {

            // With a null intentStarter the listener is still attached, but a click does nothing.
            itemView.setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item as IApiObject) }

            val preview = itemView.findViewById<TikMediaViewRound>(R.id.preview)
            preview.bind(item.getMedia(), imageLoader, intentStarter)
        }

    }

}
