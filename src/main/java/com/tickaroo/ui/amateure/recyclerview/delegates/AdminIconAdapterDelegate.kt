/*
 * Shows admin icon rows in a RecyclerView. isForViewType claims items whose row is an
 * IAdminIconRow, onCreateViewHolder inflates the configured layout, and onBindViewHolder casts the
 * row and passes it to the holder, which loads the icon through the delegate's image loader or
 * hides the image view.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.enterprisemodel.IAdminIconRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import kotlinx.android.extensions.LayoutContainer

class AdminIconAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        private val imageLoader: ITikImageLoader,
        @LayoutRes private val layoutRes: Int = R.layout.row_admin_icon)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, AdminIconAdapterDelegate.AdminIconViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup): AdminIconViewHolder {
        return AdminIconViewHolder(inflater.inflate(layoutRes, parent, false))
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminIconRow
    }

    override fun onBindViewHolder(item: TikScreenItem, holder: AdminIconAdapterDelegate.AdminIconViewHolder) {
        // Relies on isForViewType having accepted this item; any other row type makes the cast
        // throw.
        val iconRow = item.row as IAdminIconRow
        holder.bind(iconRow)
    }

    /**
     * Inner so bind can use the delegate's imageLoader.
     */
    inner class AdminIconViewHolder internal constructor(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(item: IAdminIconRow) {
        // Visibility is set on every bind since holders are recycled; a null or empty icon gives
        // GONE and skips loading.
        containerView.findViewById<AppCompatImageView>(R.id.row_admin_icon_icon).visibility = if (!item.icon.isNullOrEmpty()) {
            imageLoader.loadImage(itemView.context, item.icon, containerView.findViewById(R.id.row_admin_icon_icon))
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
}
