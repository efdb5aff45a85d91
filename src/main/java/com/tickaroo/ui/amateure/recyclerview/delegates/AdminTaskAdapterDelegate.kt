/*
 * Renders rows whose model is an IAdminTaskRow. The delegate claims items by row type, inflates
 * the configured layout, and passes the cast row to its view holder. The holder sets a ripple
 * background once when it is created. Each bind then builds a bold title followed by the subtitle,
 * loads or hides the icon, wires clicks to the intent starter, and grays out completed tasks.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.enterprisemodel.IAdminTaskRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import com.tickaroo.ui.utils.span.TikSpanUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_admin_task.view.*
import org.jetbrains.anko.setTextColorResource

/**
 * This adapter delegate represents the admin task category row
 *
 */
class AdminTaskAdapterDelegate(activity: Activity, private val imageLoader: ITikImageLoader, private val intentStarter: ITikIntentStarter?, @LayoutRes private val layoutResId: Int = R.layout.row_admin_task) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, AdminTaskAdapterDelegate.AdminTaskViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup): AdminTaskViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        return AdminTaskViewHolder(view)
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminTaskRow
    }

    override fun onBindViewHolder(item: TikScreenItem, holder: AdminTaskViewHolder) {
        // The cast relies on isForViewType having matched this item first; any other row type here
        // would throw ClassCastException.
        val row = item.row as IAdminTaskRow
        holder.bind(row)
    }

    inner class AdminTaskViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Runs once per holder rather than per bind, so recycled holders keep this background
         * across every row they show.
         */
        init {
            // add ripple touch effect on set click listener
            itemView.background = getSelectableDrawable(ContextCompat.getColor(itemView.context, R.color.link_color), ContextCompat.getColor(itemView.context, R.color.controller), 0f)
        }

        fun bind(item: IAdminTaskRow) {
            // title (bold) + subtitle
            val rowTitle = SpannableString(item.title + (item.subtitle ?: ""))

            // Only the title's characters are bolded. For example, title "Team" and subtitle "
            // (3)" give "Team (3)" with indices 0 to 4 bold. The subtitle is appended with no
            // separator, so any spacing must come from the subtitle itself.
            TikSpanUtils.addBoldSpan(rowTitle, 0, item.title.length)
            containerView.row_admin_task_title.text = rowTitle

            // image -> hide view if icon is null or empty
            containerView.row_admin_task_icon.isVisible = if (item.icon.isNullOrEmpty()) {
                false
            } else {
                // The image is requested only for a non-empty icon, so hidden icon views never
                // trigger a load.
                imageLoader.loadImage(itemView.context, item.icon, containerView.row_admin_task_icon)
                true
            }

            // intent starter and click events
            itemView.isClickable = if (intentStarter != null && item.ref != null) {
                itemView.setOnClickListener {
                    intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, item)
                }
                true
            } else {
                false
            }

            // completed state (gray)
            containerView.row_admin_task_title.setTextColorResource(if (item.isCompleted) R.color.textColor_light else R.color.textColor_content)

        }
    }
}
