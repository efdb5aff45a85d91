/*
 * Shows a contact row as a horizontal strip of icons, one ImageView per contact item. The delegate
 * accepts any IContactRow, inflates the layout and passes the row, the image loader and the
 * optional intent starter to the view holder. The holder rebuilds its children on each bind. A tap
 * on an icon reports a click event with that item to the starter, and does nothing when no starter
 * was given.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.tickaroo.apimodel.IContactRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.tiklib.display.TikDimensionConverter
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder

class ContactRowAdapterDelegate
@JvmOverloads
constructor(
        activity: Activity,
        val imageLoader: ITikImageLoader,
        val intentStarter: ITikIntentStarter? = null,
        val layoutResId: Int = R.layout.row_contact) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ContactRowAdapterDelegate.ContactRowViewHolder>(activity) {


    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IContactRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): ContactRowViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)!!
        return ContactRowViewHolder(view)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: ContactRowViewHolder) {
        val row = item.row as IContactRow
        viewHolder.bind(row, imageLoader, intentStarter)
    }




    // The root view of the inflated layout must be a LinearLayout, because the cast below depends
    // on it.
    class ContactRowViewHolder(itemView: View) : TikCardViewHolder(itemView) {

        private val card = itemView as LinearLayout
        /**
         * Icon size and right padding are converted from dp to pixels once per holder, using the
         * card's context.
         */
        private val size = TikDimensionConverter.dpToPx(card.context,36)
        private val padding = TikDimensionConverter.dpToPx(card.context,15)

        /**
         * This one params object is shared by every icon. Its width includes the padding so the
         * gap sits inside each icon's box: with 36dp and 15dp, each icon takes 51dp by 36dp.
         */
        private val lp = LinearLayout.LayoutParams(padding + size, size)

        fun bind(row: IContactRow, imageLoader: ITikImageLoader, intentStarter: ITikIntentStarter?) {

           // Holders are recycled, so icons from the previous row are removed first. Otherwise the
           // icons would pile up across binds.
           card.removeAllViews()

            row.items.forEach { contactItem ->
                val imageView =  ImageView(card.context)
                imageLoader.loadImage(card.context, contactItem.icon, imageView)
                imageView.layoutParams = lp
                imageView.setPadding(0,0, padding,0)

                imageView.setOnClickListener {
                    intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, contactItem)
                }

                card.addView(imageView)
            }
        }
    }
}
