/*
 * Renders an IAdminProgressRow as a container holding one inflated child view per progress item,
 * each with a title, an optional icon, a colour for its state and a click hook. The delegate
 * claims items by row type and inflates the row layout once per view holder. On each bind the
 * holder clears the container and rebuilds the children from the row's item list. The inner holder
 * uses the delegate's inflater, image loader and optional intent starter, and forwards child
 * clicks to that starter when one is given.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.enterprisemodel.IAdminProgressRow
import com.tickaroo.enterprisemodel.IProgressRowItem
import com.tickaroo.enterprisemodel.ProgressRowItemState
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.admin_progress_item.view.*
import kotlinx.android.synthetic.main.row_admin_progress.view.*
import org.jetbrains.anko.setBackgroundColorResource

/**
 * [AbstractRowAdapterDelegate] used to display a [IAdminProgressRow].
 *
 * Simple container for [IProgressRowItem].
 *
 * @param activity to inject into [AbstractRowAdapterDelegate]
 * @param layoutResId R.layout for [AdminProgressViewHolder]
 */
class AdminProgressAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    private val imageLoader: ITikImageLoader,
    private val intentStarter: ITikIntentStarter?,
    private val layoutResId: Int = R.layout.row_admin_progress
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, AdminProgressAdapterDelegate.AdminProgressViewHolder>(activity) {

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): AdminProgressViewHolder {
        val viewHolder = inflater.inflate(layoutResId, parent, false)
        return AdminProgressViewHolder(viewHolder)
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IAdminProgressRow
    }

    /**
     * The cast relies on isForViewType having claimed this item; a row of any other type would
     * throw ClassCastException.
     */
    override fun onBindViewHolder(item: TikScreenItem, holder: AdminProgressViewHolder) {
        val row = item.row
        holder.bind(row as IAdminProgressRow)
    }

    /**
     * Declared inner so that bind can reach the delegate's inflater, imageLoader and
     * intentStarter.
     */
    inner class AdminProgressViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Bind the given [IAdminProgressRow] to this [AdminProgressViewHolder]
         *
         * @param item [IAdminProgressRow] to bind
         */
        fun bind(item: IAdminProgressRow) {
            val rowView = containerView.row_admin_progress_container
            // A recycled holder still holds the children from its previous row, so they are
            // removed first; without this, children would pile up across binds.
            rowView.removeAllViews()

            // A null item list, like an empty one, leaves the container with no children.
            item.items?.forEach { rowItem ->
                val progressItem = inflater.inflate(R.layout.admin_progress_item,
                    containerView.row_admin_progress_container, false)
                progressItem.admin_progress_item_title.text = rowItem.title

                // A null or empty icon hides the icon view; otherwise the image is loaded into it
                // and the view is shown, so a recycled child never keeps an icon it shouldn't
                // have.
                progressItem.admin_progress_item_icon.visibility =
                    if (rowItem.icon.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        imageLoader.loadImage(itemView.context, rowItem.icon, progressItem.admin_progress_item_icon)
                        View.VISIBLE
                    }

                // Each listed state maps to its own colour resource; any other value falls through
                // to streak_unknown.
                val colorId = when (rowItem.state) {
                    ProgressRowItemState.Success -> R.color.streak_win
                    ProgressRowItemState.Warning -> R.color.tickaroo_ripple_color
                    ProgressRowItemState.Error -> R.color.kicker_red
                    ProgressRowItemState.Incomplete -> R.color.streak_draw
                    else -> R.color.streak_unknown
                }
                progressItem.admin_progress_item_value.setBackgroundColorResource(colorId)


                // The click passes the single progress item, not the whole row; with no intent
                // starter the listener is still set but does nothing.
                progressItem.setOnClickListener {
                    intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, rowItem)
                }

                // The child was inflated against this container with attachToRoot false, so it
                // gets the container's layout params and is added here in list order.
                containerView.row_admin_progress_container.addView(progressItem)
            }
        }
    }
}
