/*
 * Shows an empty-state row with a title and an optional icon. It handles IEmptyMessageRow rows but
 * not the icon-item subtype. The inner view holder finds its views through synthetic accessors on
 * the containerView. Because it is inner, it also uses the delegate's intent starter and image
 * loader. A tap on the title, the icon or the whole row sends the same click event with the row.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.tickaroo.apimodel.IEmptyMessageRow
import com.tickaroo.apimodel.IIconItemEmptyMessageRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_empty.view.*

class EmptyMessageAdapterDelegate
@JvmOverloads
constructor(
        activity: Activity,
        private val intentStarter: ITikIntentStarter?,
        private val imageLoader: ITikImageLoader,
        private val layoutResId: Int = R.layout.row_empty)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, EmptyMessageAdapterDelegate.EmptyMessageViewHolder>(activity) {


    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        // A row that also implements IIconItemEmptyMessageRow is rejected here, even though it is
        // an empty-message row too.
        return item.row is IEmptyMessageRow && item.row !is IIconItemEmptyMessageRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): EmptyMessageAdapterDelegate.EmptyMessageViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)!!
        return EmptyMessageViewHolder(view)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: EmptyMessageViewHolder) {
        val row = item.row as IEmptyMessageRow
        viewHolder.bind(row)
    }

    // Declared inner so bind can read intentStarter and imageLoader from the enclosing delegate.
    inner class EmptyMessageViewHolder(override val containerView: View) :
            TikCardViewHolder(containerView), LayoutContainer {
        fun bind(row: IEmptyMessageRow) {

            with(containerView.row_empty_title) {
                text = row.title
                setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, row) }
            }
            with(containerView.row_empty_icon) {
                setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, row) }
            }

            itemView.setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, row) }
            // Visibility is set on every bind, so a recycled holder never keeps the previous row's
            // icon state. Null or "" gives GONE, so the icon takes no space and nothing is loaded.
            containerView.row_empty_icon.visibility = if (row.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The same check guards the load, so the image loader is only called with a non-empty
            // icon value.
            if (!row.icon.isNullOrEmpty()) {
                imageLoader.loadImage(containerView.row_empty_icon.context, row.icon, containerView.row_empty_icon)
            }
        }
    }

}
