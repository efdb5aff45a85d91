/*
 * Shows a row of admin buttons as a vertical stack built in code. onCreateViewHolder creates an
 * empty vertical LinearLayout with the controller background and bottom padding, and on each bind
 * the holder clears it and inflates one admin_button_row_item per entry in the row's items,
 * filling its title and icon, styling it through ButtonRowAdapterDelegate's applyButtonType and
 * wiring its button to report a CLICK_EVENT for that entry.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.enterprisemodel.IAdminMultiButtonRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import com.tickaroo.ui.recyclerview.delegates.ButtonRowAdapterDelegate
import kotlinx.android.extensions.LayoutContainer

class AdminMultiButtonAdapterDelegate(activity: Activity, private val intentStarter: ITikIntentStarter?, private val imageLoader: ITikImageLoader) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, AdminMultiButtonAdapterDelegate.AdminMultiButtonViewHolder>(activity) {

override fun onCreateViewHolder(parent: ViewGroup): AdminMultiButtonViewHolder {
    val layout = LinearLayout(parent.context)
    layout.orientation = LinearLayout.VERTICAL
    layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
    .WRAP_CONTENT)
    layout.setBackgroundResource(R.color.controller)
    // Bottom padding of 10, converted by toPx with the parent's context.
    layout.setPadding(0, 0, 0, 10.toPx(parent.context))
    return AdminMultiButtonViewHolder(layout)
}

override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
    return item.row is IAdminMultiButtonRow
}

override fun onBindViewHolder(item: TikScreenItem, holder: AdminMultiButtonAdapterDelegate.AdminMultiButtonViewHolder) {
    val multiButtonRow = item.row as IAdminMultiButtonRow
    holder.bind(multiButtonRow)
}

inner class AdminMultiButtonViewHolder internal constructor(override val containerView: LinearLayout) : RecyclerView
.ViewHolder(containerView), LayoutContainer {

    fun bind(item: IAdminMultiButtonRow) {
        // Recycled holders still hold the previous row's buttons, so they are removed before new
        // ones are added; a null items list leaves the container empty.
        containerView.removeAllViews()

        item.items?.forEach { innerItem ->
            val innerContainer = inflater.inflate(R.layout.admin_button_row_item, containerView, false) as ViewGroup
            innerContainer.apply {
                findViewById<AppCompatTextView>(R.id.admin_button_row_item_text).apply {
                    text = innerItem.title
                }
            }
            imageLoader.loadImage(innerContainer.context, innerItem.getIcon(), innerContainer.findViewById<AppCompatImageView>(R.id
                    .admin_button_row_item_icon))

            ButtonRowAdapterDelegate.ButtonRowAdapterViewHolder.applyButtonType(innerContainer.findViewById<AppCompatTextView>(R.id
                    .admin_button_row_item_text), innerItem.buttonType, innerContainer.findViewById<AppCompatButton>(R.id.admin_button_row_item_button))

            innerContainer.findViewById<AppCompatButton>(R.id.admin_button_row_item_button).apply {
                // Each listener captures its own innerItem, so a click reports the entry the
                // button was built for.
                setOnClickListener {
                    intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, innerItem)
                }
                // Set after setOnClickListener, which makes the button clickable; a disabled entry
                // turns that back off.
                isClickable = !innerItem.disabled
                setWidth(0)
            }

            containerView.addView(innerContainer)
        }
    }
}
}
