/*
 * Renders a news event row with an extra action menu of up to six menu views. The delegate claims
 * any item whose row is an INewsEventRow, inflates the configured layout and creates an inner view
 * holder. The holder first lets the parent NewsEventViewHolder bind the event, then builds the
 * menu and sets the row background. Because the holder is an inner class, it reads client and
 * screenActionDelegate from the enclosing delegate.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.tickaroo.apimodel.INewsEventRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.ext.getDisplayWidth
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import com.tickaroo.ui.recyclerview.viewholder.MenuBuilder
import com.tickaroo.ui.views.TikActionMenuView

import java.util.ArrayList

import okhttp3.OkHttpClient

/**
 * Adapter delegate for [INewsEventRow] rows that additionally shows an action menu.
 */
class NewsEventWithMenuAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    val imageLoader: ITikImageLoader,
    val client: OkHttpClient? = null,
    val screenActionDelegate: ITikScreenActionDelegate? = null,
    @LayoutRes layoutRes: Int = R.layout.row_news_event_with_menu,
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, NewsEventWithMenuAdapterDelegate.NewsEventWithMenuViewHolder>(
        activity,
    ) {

    /**
     * Layout inflated for every holder; it defaults to row_news_event_with_menu.
     */
    private val layoutRes: Int

    init {
        this.layoutRes = layoutRes
    }

    override fun isForViewType(
        item: TikScreenItem,
        items: List<TikScreenItem>,
        position: Int,
    ): Boolean {
        // Only the row type decides; the list and position are ignored.
        return item.row is INewsEventRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): NewsEventWithMenuViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val itemView = inflater.inflate(layoutRes, parent, false)
        return NewsEventWithMenuViewHolder(itemView, imageLoader)
    }

    override fun onBindViewHolder(
        item: TikScreenItem,
        viewHolder: NewsEventWithMenuViewHolder,
    ) {
        viewHolder.bindView(item)
    }

    /**
     * A non-null screenActionDelegate must also implement ITikIntentStarter, or the cast fails as
     * soon as a holder is created.
     */
    inner class NewsEventWithMenuViewHolder(
        itemView: View,
        imageLoader: ITikImageLoader,
    ) : NewsEventAdapterDelegate.NewsEventViewHolder(
        itemView,
        imageLoader,
        client,
        screenActionDelegate as ITikIntentStarter?,
    ) {

        // Display width minus the horizontal padding on both sides; overrides the parent's width so
        // content is measured against the padded width, not the full display.
        override val viewWidth: Int

        private val menuBuilder: MenuBuilder

        /**
         * Holds the six slots in the layout order menu_1 to menu_6, all handed together to
         * createMenu.
         */
        private val actionMenuViews: ArrayList<TikActionMenuView>

        init {
            menuBuilder = MenuBuilder.getSingleton(itemView.context)
            actionMenuViews = ArrayList(6)

            val displayWidth = itemView.context.getDisplayWidth()

            val horizontalPadding =
                itemView.context.resources.getDimension(R.dimen.fragment_write_padding).toInt()
            // For example, a 1080 px display with 32 px padding gives a viewWidth of 1080 - 64 =
            // 1016.
            viewWidth = displayWidth - horizontalPadding * 2

            actionMenuViews.add(itemView.findViewById(R.id.row_event_menu_1))
            actionMenuViews.add(itemView.findViewById(R.id.row_event_menu_2))
            actionMenuViews.add(itemView.findViewById(R.id.row_event_menu_3))
            actionMenuViews.add(itemView.findViewById(R.id.row_event_menu_4))
            actionMenuViews.add(itemView.findViewById(R.id.row_event_menu_5))
            actionMenuViews.add(itemView.findViewById(R.id.row_event_menu_6))
        }

        override fun bindView(item: TikScreenItem) {
            // The parent binding runs first, so the menu and background below are applied on top
            // of the parent's event content.
            super.bindView(item)

            // The cast holds because isForViewType routes only INewsEventRow rows to this
            // delegate.
            val row = item.row as INewsEventRow
            val delegate = this@NewsEventWithMenuAdapterDelegate
            val itemView = this.itemView

            // The edit button is visible only when an action delegate exists and the menu has at
            // least one item. A null menu, null items or an empty list all hide it.
            if (delegate.screenActionDelegate != null) {

                val menu = row.menu

                if (!menu?.items.isNullOrEmpty()) {
                    // adapterPosition is read at bind time, so the menu receives the holder's
                    // current position.
                    menuBuilder.createMenu(
                        itemView.context,
                        item,
                        this.itemView,
                        itemView.findViewById<View>(R.id.row_news_menu_container) as LinearLayout,
                        actionMenuViews,
                        imageLoader,
                        delegate.screenActionDelegate,
                        this.itemView,
                        adapterPosition,
                    )
                    itemView.findViewById<ImageView>(R.id.row_news_preview_edit_button).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.row_news_preview_edit_button).visibility =
                        View.GONE
                }
            } else {
                itemView.findViewById<ImageView>(R.id.row_news_preview_edit_button).visibility =
                    View.GONE
            }
            // The ripple background is rebuilt on every bind using the link and controller colors,
            // with 6 dp converted to pixels.
            itemView.background = getSelectableDrawable(
                ContextCompat.getColor(itemView.context, R.color.link_color),
                ContextCompat.getColor(itemView.context, R.color.controller),
                6.toPx(itemView.context),
            )
        }
    }
}
