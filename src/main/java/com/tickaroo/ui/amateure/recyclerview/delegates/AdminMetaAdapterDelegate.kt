/*
 * Shows admin meta-info rows as an optional icon, key and value that can be clicked. The adapter
 * routes IAdminMetaInfoRow items here, onCreateViewHolder inflates the given layout, and
 * onBindViewHolder casts the row and hands it to the holder's bind, which fills or hides each part
 * and reports clicks to the intent starter as CLICK_EVENT.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.enterprisemodel.IAdminMetaInfoRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import kotlinx.android.extensions.LayoutContainer

class AdminMetaAdapterDelegate @JvmOverloads constructor(activity: Activity, private val imageLoader: ITikImageLoader, private val intentStarter: ITikIntentStarter?, @LayoutRes
private val layoutResId: Int = R.layout.row_admin_meta_info)
    : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, AdminMetaAdapterDelegate.AdminMetaViewHolder>(activity) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminMetaInfoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): AdminMetaViewHolder {
        return AdminMetaViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, holder: AdminMetaAdapterDelegate.AdminMetaViewHolder) {
        // The cast relies on isForViewType having accepted this item.
        val metaRow = item.row as IAdminMetaInfoRow
        holder.bind(metaRow)
    }

    inner class AdminMetaViewHolder internal constructor(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The background is built once per holder from the link and controller colors, since it does
     * not depend on the bound row.
     */
    init {
        itemView.background = getSelectableDrawable(
                ContextCompat.getColor(itemView.context, R.color.link_color),
                ContextCompat.getColor(itemView.context, R.color.controller),
                0f
        )
    }

    fun bind(item: IAdminMetaInfoRow) {
        // Each of icon, key and value is set when non-empty and GONE otherwise; both branches run
        // on every bind, so a recycled holder drops parts left from an earlier row.
        containerView.findViewById<ImageView>(R.id.row_admin_meta_icon).visibility = if (!item.icon.isNullOrEmpty()) {
            imageLoader.loadImage(itemView.context, item.icon, containerView.findViewById(R.id.row_admin_meta_icon))
            View.VISIBLE
        } else {
            View.GONE
        }

        containerView.findViewById<AppCompatTextView>(R.id.row_admin_meta_key).visibility = if (!item.key.isNullOrEmpty()) {
            containerView.findViewById<AppCompatTextView>(R.id.row_admin_meta_key).text = item.key
            View.VISIBLE
        } else {
            View.GONE
        }

        containerView.findViewById<AppCompatTextView>(R.id.row_admin_meta_value).visibility = if (!item.value.isNullOrEmpty()) {
            containerView.findViewById<AppCompatTextView>(R.id.row_admin_meta_value).text = item.value
            View.VISIBLE
        } else {
            View.GONE
        }

        // The listener is set on every bind and captures the current row, so a recycled holder
        // reports the row it now shows.
        itemView.setOnClickListener { intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item) }
        // Must follow setOnClickListener, which makes the view clickable; without a ref or an
        // intent starter the row stays unclickable.
        itemView.isClickable = item.ref != null && intentStarter != null
    }
}
}
