/*
 * Renders screen items whose row is an IMediaRow, building a new media row view on every bind. The
 * holder picks a simple row for MediaRowType.Simple and a dynamic-high row for any other type. It
 * binds the row data into that view, then swaps the view into a FrameLayout in the inflated
 * layout. The container is emptied before each add, so a recycled holder shows only the current
 * row.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.IMediaRow
import com.tickaroo.apimodel.MediaRowType
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.views.media.row.TikMediaBaseRow
import com.tickaroo.ui.views.media.row.TikMediaRowDynamicHigh
import com.tickaroo.ui.views.media.row.TikMediaRowSimple

import kotlinx.android.extensions.LayoutContainer

class MediaRowAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        private val imageLoader: ITikImageLoader,
        private val intentStarter: ITikIntentStarter,
        @LayoutRes private val layoutResId: Int = R.layout.row_media_base) :
        AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, MediaRowAdapterDelegate.MediaRowViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.getRow() is IMediaRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MediaRowViewHolder {
        return MediaRowViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: MediaRowViewHolder) {
        viewHolder.bindRow(item.getRow() as IMediaRow)
    }

    /**
     * Inner, so bindRow can pass the delegate's imageLoader and intentStarter to the created row
     * view.
     */
    inner class MediaRowViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindRow(mediaRow: IMediaRow) {
            val row: TikMediaBaseRow = when (mediaRow.getMediaRowType()) {
                MediaRowType.Simple -> TikMediaRowSimple(itemView.context)
                else -> TikMediaRowDynamicHigh(itemView.context).apply {
                    // The count comes from the row's item list, so a row with three items sets a
                    // view count of 3 before bind is called.
                    setViewCount(mediaRow.getItems().size)
                }
            }
            row.bind(mediaRow, imageLoader, intentStarter)

            containerView.findViewById<FrameLayout>(R.id.row_media_container).run {
                // Without this, a recycled holder would keep its previous row view and stack the
                // new one beside it.
                removeAllViews()
                addView(row as View)
            }
        }

    }
}
