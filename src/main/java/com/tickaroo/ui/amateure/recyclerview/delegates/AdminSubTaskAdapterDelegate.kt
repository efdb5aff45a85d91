/*
 * Shows an IAdminSubTaskRow as a single row with a title, an optional icon and, when possible, a
 * click that is forwarded to the intent starter. The delegate claims items by row type and
 * inflates one view per holder. It binds by casting the row and handing it to the inner holder,
 * which uses the delegate's image loader and intent starter.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.enterprisemodel.IAdminSubTaskRow
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_admin_sub_task.view.*

class AdminSubTaskAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    private val imageLoader: ITikImageLoader,
    private val intentStarter: ITikIntentStarter?,
    private val layoutResId: Int = R.layout.row_admin_sub_task
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, AdminSubTaskAdapterDelegate.AdminSubTaskViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup): AdminSubTaskViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        return AdminSubTaskViewHolder(view)
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminSubTaskRow
    }

    // The cast depends on isForViewType having accepted this item; any other row type would throw
    // ClassCastException.
    override fun onBindViewHolder(item: TikScreenItem, holder: AdminSubTaskViewHolder) {
        val row = item.row
        holder.bind(row as IAdminSubTaskRow)
    }

    inner class AdminSubTaskViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer{

        /**
         * The background is set once per holder rather than on each bind, since it does not depend
         * on the row; it is built from the link_color and controller colours with 0f as the last
         * argument.
         */
        init {
            itemView.background = getSelectableDrawable(ContextCompat.getColor(itemView.context, R.color.link_color), ContextCompat.getColor(itemView.context, R.color.controller), 0f)
        }

        fun bind(item: IAdminSubTaskRow) {
            containerView.row_admin_sub_task_title.text = item.title
            // A null or empty icon hides the view; otherwise the image is loaded and the view is
            // shown.
            containerView.row_admin_sub_task_icon.visibility =
                if (item.icon.isNullOrEmpty()) {
                    View.GONE
                } else {
                    imageLoader.loadImage(itemView.context, item.icon, containerView.row_admin_sub_task_icon)
                    View.VISIBLE
                }

            // A click is wired only when there is both a starter and a ref; for example, a row
            // with a null ref leaves the row not clickable even when a starter exists.
            val hasClickEvent = intentStarter != null && item.ref != null
            if (hasClickEvent) {
                itemView.setOnClickListener {
                    // The non-null assertion rests on the check above; intentStarter is a val, so
                    // it cannot change in between.
                    intentStarter!!.didInteract(IUIEventWrapper.CLICK_EVENT, item)
                }
            }
            // Set after the listener because setting a listener makes a view clickable; this
            // leaves clickability matching hasClickEvent.
            itemView.isClickable = hasClickEvent
        }
    }
}
