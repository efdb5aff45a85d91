/*
 * Adapter delegate that claims screen items whose row is an IImageButtonRow and binds its
 * explanation text, image and titled button. The layout holds a top and a bottom copy of both the
 * image and the button. Bind shows one image and one button according to the row's buttonGravity
 * and hides the other copies. Button clicks are passed to the optional intent starter as a click
 * event carrying the row. When no intent starter was given, clicks do nothing.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.Gravity
import com.tickaroo.apimodel.IImageButtonRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import kotlinx.android.synthetic.main.row_image_button_row.view.*

class ImageButtonRowAdapterDelegate @JvmOverloads constructor(activity: Activity,
                                    private val intentStarter: ITikIntentStarter?,
                                    private val imageLoader: ITikImageLoader,
                                    @LayoutRes val layoutResId: Int = R.layout.row_image_button_row)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ImageButtonRowAdapterDelegate.ImageButtonViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup): ImageButtonViewHolder {
        //build view of the correct layout type
        val convertView = inflater.inflate(layoutResId, parent, false)
        val viewHolder = ImageButtonViewHolder(convertView)
        return viewHolder
    }

    // The type check here is what makes the cast in onBindViewHolder hold.
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IImageButtonRow
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: ImageButtonViewHolder) {
        viewHolder.bind(item.row as IImageButtonRow)
    }

    /**
     * Holds all views for the image button row
     */
    inner class ImageButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: IImageButtonRow) {
            // The explanation text is set the same way whatever the gravity.
            itemView.explanation.text = item.text

            //decide where to show image and button
            if (item.buttonGravity === Gravity.Bottom) {
                // Bottom gravity puts the image on top and the button underneath.
                itemView.image_top.visibility = View.VISIBLE
                imageLoader.loadImage(itemView.context, item.image.imageUrl, itemView.image_top)
                itemView.image_bottom.visibility = View.GONE
                itemView.button_top.visibility = View.GONE
                // The listener is replaced on each bind so a recycled holder reports its current
                // row, not an earlier one.
                itemView.button_bottom.setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item) }
                itemView.button_bottom.visibility = View.VISIBLE
                itemView.button_bottom.text = item.title
            } else {
                // Any gravity other than Bottom gives the mirrored layout: button on top, image
                // underneath.
                itemView.image_bottom.visibility = View.VISIBLE
                imageLoader.loadImage(itemView.context, item.image.imageUrl, itemView.image_bottom)
                // Each branch sets the visibility of all four views, because a recycled holder may
                // still show the other arrangement.
                itemView.image_top.visibility = View.GONE
                itemView.button_bottom.visibility = View.GONE
                // Same click reporting as the bottom button, and it is likewise rebound to the
                // current row each time.
                itemView.button_top.setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item) }
                itemView.button_top.visibility = View.VISIBLE
                itemView.button_top.text = item.title
            }
        }

    }
}
