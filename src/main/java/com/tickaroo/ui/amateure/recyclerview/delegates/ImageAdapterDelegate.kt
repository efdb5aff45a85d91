/*
 * Renders image rows as a full-width, center-cropped ImageView in a delegate-based RecyclerView
 * list. isForViewType claims any item whose row is an IImageRow. onCreateViewHolder builds the
 * view in code rather than from a layout. onBindViewHolder hands the row to the view holder, which
 * hides the view when there is no URL; otherwise it sizes the view by the row's ratio, starts the
 * image load and wires clicks to the optional intent starter.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.IImageRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.ext.getImageRatio
import com.tickaroo.ui.ext.setViewRatio
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import org.jetbrains.anko.backgroundColor

class ImageAdapterDelegate @JvmOverloads constructor(activity: Activity?, val imageLoader: ITikImageLoader, val intentStarter: ITikIntentStarter? = null) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ImageAdapterDelegate.ImageAdapterViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int) = item.row is IImageRow

    override fun onCreateViewHolder(parent: ViewGroup): ImageAdapterViewHolder {

        // The light grey background shows wherever no image drawable covers the view, for example
        // while the load is still running.
        return ImageAdapterViewHolder(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds =  true
            backgroundColor = ContextCompat.getColor(parent.context, R.color.grey_light)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }, imageLoader, intentStarter)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: ImageAdapterViewHolder) {
        // The cast relies on isForViewType having routed only IImageRow rows to this delegate.
        viewHolder.bindView(item.row as IImageRow)
    }

    class ImageAdapterViewHolder(itemView: View, val imageLoader: ITikImageLoader, val intentStarter: ITikIntentStarter?) : RecyclerView.ViewHolder(itemView) {

        fun bindView(row: IImageRow) {
            itemView.run {
                // A null image and an empty URL both hide the row. Views are recycled, so the
                // other branch has to set VISIBLE again.
                if (row.image?.imageUrl.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    setViewRatio(row.image?.imageRatio?.getImageRatio())
                    // The cast holds because onCreateViewHolder always creates the item view as an
                    // ImageView.
                    imageLoader.loadImage(context, row.image?.imageUrl, this as ImageView)
                    visibility = View.VISIBLE
                    // setOnClickListener makes the view clickable, so the isClickable assignment
                    // has to come after it to decide the final state.
                    setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, row) }
                    // Only clickable when the row's reference can actually be opened
                    isClickable = if (row.ref != null) {
                        // With a null intentStarter the chain yields null and the elvis turns that
                        // into false.
                        intentStarter?.isValidReftype(row.ref?.javaClass)?.let { it } ?: false
                    } else {
                        false
                    }
                }
            }
        }

    }

}
