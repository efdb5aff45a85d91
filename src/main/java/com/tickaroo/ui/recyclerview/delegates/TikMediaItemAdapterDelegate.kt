/*
 * Shows TikMediaItem entries of a media list as image tiles. isForViewType claims only
 * TikMediaItem instances, onCreateViewHolder inflates the layout, and onBindViewHolder unwraps
 * mediaItem for the inner view holder. The holder loads the preview through the shared
 * imageLoader, sets the video icon and sync indicator, and forwards taps to the optional listener.
 * It is an inner class so that it can reach the delegate's imageLoader and listener.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IRowMediaItem
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.media.TikIMediaScreenItem
import com.tickaroo.ui.media.TikMediaItem
import com.tickaroo.ui.views.TikSyncStateView
import org.jetbrains.anko.find

class TikMediaItemAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        private val imageLoader: ITikImageLoader,
        private val listener: MediaItemAdapterDelegateListener?,
        private val layoutResId: Int = R.layout.row_media
) : AbstractRowAdapterDelegate<TikIMediaScreenItem, TikIMediaScreenItem, TikMediaItemAdapterDelegate.MediaItemAdapterViewHolder>(activity) {

    override fun isForViewType(item: TikIMediaScreenItem, items: List<TikIMediaScreenItem>, position: Int): Boolean {
        return item is TikMediaItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): MediaItemAdapterViewHolder {
        val root = inflater.inflate(layoutResId, parent, false)
        return MediaItemAdapterViewHolder(root)
    }

    override fun onBindViewHolder(item: TikIMediaScreenItem, viewHolder: MediaItemAdapterViewHolder) {
        // The cast is valid only because isForViewType accepted just TikMediaItem instances for
        // this delegate.
        viewHolder.bindView((item as TikMediaItem).mediaItem)
    }

    inner class MediaItemAdapterViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        fun bindView(item: IRowMediaItem) {

            // When preview is null or an empty string, no load call is made; otherwise the string
            // is parsed as a Uri and its string form is passed to the loader with the
            // row_media_image view.
            item.preview
                    .takeIf { !it.isNullOrEmpty() }
                    ?.let { imageLoader.loadImage(itemView.context, Uri.parse(it).toString(), itemView.find(R.id.row_media_image)) }

            itemView.find<ImageView>(R.id.row_media_video_icon).visibility = if (item.isPlayable) View.VISIBLE else View.GONE

            val syncIndicator = itemView.find<TikSyncStateView>(R.id.row_media_sync_state)
            // Both branches set visibility, so a recycled holder that showed a sync state for an
            // earlier item is reset when the new item has none.
            if (item.sync != null) {
                syncIndicator.visibility = View.VISIBLE
                syncIndicator.bindView(item.sync, imageLoader)
            } else {
                syncIndicator.visibility = View.GONE
            }
            // The listener is replaced on each bind, so the lambda captures the current item; with
            // a null listener, taps do nothing.
            itemView.setOnClickListener { listener?.onMediaItemClicked(itemView, item) }
        }
    }

    /**
     * Receives the tapped item view and the media item bound to it.
     */
    interface MediaItemAdapterDelegateListener {
        fun onMediaItemClicked(view: View, rowMediaItem: IRowMediaItem)
    }
}
