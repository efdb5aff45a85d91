/*
 * Displays comment rows from a screen list in a RecyclerView, each with its text, author name and
 * avatar, a relative timestamp, optional media thumbnails, an optional icon, a live or time state,
 * and an action menu. The delegate picks which items it handles, inflates the row layout and hands
 * each item to CommentViewHolder.bindView. The holder keeps three Date objects and the six menu
 * views it looks up once, and reuses them on every bind. Binding sets the text, author and
 * timestamp, then the click handling, appearance, media, icon and state, and builds the menu last.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.apimodel.Appearance
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ICommentRow
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IMediaRow
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.apimodel.IUserRef
import com.tickaroo.apimodel.android.MediaRow
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.http.auth.TikUserManager
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.imageloader.common.TikIconPackLoader
import com.tickaroo.tiklib.date.TikDateUtils
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import com.tickaroo.ui.recyclerview.viewholder.MenuBuilder
import com.tickaroo.ui.views.TikActionMenuView
import kotlinx.android.synthetic.main.row_comment.view.*
import java.util.Date

open class CommentsAdapterDelegate @JvmOverloads constructor(
        activity: Activity,
        protected var userManager: TikUserManager?,
        protected var imageLoader: ITikImageLoader,
        protected var screenActionDelegate: ITikScreenActionDelegate?,
        @get:LayoutRes protected val layoutResId: Int = R.layout.row_comment
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, CommentsAdapterDelegate.CommentViewHolder>(activity) {

    // Accepts comment rows unless they were written by the authenticated user
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        val isCommentRow = item.row is ICommentRow
        if (isCommentRow) {
            // With no user manager or no signed-in user there is no own id to compare against, so
            // every comment row is accepted.
            if (userManager == null || !userManager!!.isUserAuthenticated) {
                return true
            }

            // The author id is read by casting the owner's ref to IUserRef.
            val userId = ((item.row as ICommentRow).owner.ref as IUserRef).userId
            // If there is no user object, the own id is null, so any author with a non-null id is
            // accepted.
            val myUserId = if (userManager == null || userManager!!.user == null) null else userManager!!.user!!.id
            return userId != myUserId
        } else {
            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): CommentViewHolder {
        val itemView = inflater.inflate(layoutResId, parent, false)
        return CommentViewHolder(itemView)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: CommentViewHolder) {
        // isOwn is always false from this delegate, so setAppearance uses textColor_content in
        // both states.
        viewHolder.bindView(item, imageLoader, screenActionDelegate, false)
    }

    class CommentViewHolder(v: View) : TikCardViewHolder(v) {

        /**
         * These Date objects are updated through their time field on each bind, so binding creates
         * no new Date instances.
         */
        private val currentDate = Date()
        private val eventDate = Date()
        private val commentDate = Date()
        private val menuBuilder: MenuBuilder = MenuBuilder.getSingleton(v.context)
        private val actionMenuViews: ArrayList<TikActionMenuView>

        init {
            // The list holds the six menu views in slot order 1 to 6, and MenuBuilder.createMenu
            // receives it in that order.
            actionMenuViews = ArrayList(6)
            val menuContainer = v.findViewById<View>(R.id.row_comment_menu_container)
            actionMenuViews.add(menuContainer.findViewById<View>(R.id.row_event_menu_1) as TikActionMenuView)
            actionMenuViews.add(menuContainer.findViewById<View>(R.id.row_event_menu_2) as TikActionMenuView)
            actionMenuViews.add(menuContainer.findViewById<View>(R.id.row_event_menu_3) as TikActionMenuView)
            actionMenuViews.add(menuContainer.findViewById<View>(R.id.row_event_menu_4) as TikActionMenuView)
            actionMenuViews.add(menuContainer.findViewById<View>(R.id.row_event_menu_5) as TikActionMenuView)
            actionMenuViews.add(menuContainer.findViewById<View>(R.id.row_event_menu_6) as TikActionMenuView)
        }

        fun bindView(item: TikScreenItem, imageLoader: ITikImageLoader, screenActionDelegate: ITikScreenActionDelegate?,
                     isOwn: Boolean) {
            val row = item.row as ICommentRow

            // A null or empty text collapses the text view with GONE, so it takes no space.
            if (row.text.isNullOrEmpty()) {
                itemView.comment_row_comment.visibility = View.GONE
            } else {
                itemView.comment_row_comment.text = row.text
                itemView.comment_row_comment.visibility = View.VISIBLE
            }

            // Link colours are set to the view's own text colours, so links look like the
            // surrounding text.
            itemView.comment_row_comment.setLinkTextColor(itemView.comment_row_comment.textColors)

            val owner = row.owner
            itemView.comment_row_username.text = owner.name
            // The row timestamp is in seconds and Date needs milliseconds, e.g. ts 1500 becomes
            // 1500000.
            commentDate.time = row.ts * 1000L
            // The current time is read again on every bind, so the relative timestamp reflects the
            // moment the row is shown.
            currentDate.time = System.currentTimeMillis()

            itemView.comment_row_timestamp.text = TikDateUtils.getTimeForStyle(this.itemView.context, currentDate, commentDate, TikDateUtils.DateStyle.DATE_STYLE_NORMAL)

            imageLoader.loadImage(this.itemView.context, owner.image?.imageUrl, itemView.comment_row_userimage, R.drawable.ic_tickaroo_user_default)

            // Taps on the row or the avatar are forwarded only when the row has a ref and a
            // delegate is present; otherwise both views are made non-clickable.
            if (row.ref != null && screenActionDelegate != null) {
                itemView.setOnClickListener { screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT,row as IApiObject) }
                itemView.comment_row_userimage.setOnClickListener { screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT,row as IApiObject) }
            } else {
                itemView.isClickable = false
                itemView.comment_row_userimage.isClickable = false
            }

            // The row is dimmed when its appearance list contains the internal value of either
            // Light or Unpublished.
            val light = row.appearance != null && row.appearance!!.contains(Appearance.Light.internalValue) || row.appearance != null && row.appearance!!.contains(Appearance.Unpublished.internalValue)
            setAppearance(light, isOwn)

            if (row.media?.isNotEmpty() ?: false) {
                // With media present, the comment container fills the width so the media strip has
                // room.
                itemView.comment_row_comment_container.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                // Thumbnails switch to the small size once there are more than two items.
                itemView.comment_row_media.setIsSmall(row.media!!.size > 2)
                itemView.comment_row_media.setCommentMode(true)
                // At most five thumbnail views are shown. Seven items, for example, give 5 views
                // and a moreCount of 7 - 5 = 2.
                itemView.comment_row_media.setViewCount(Math.min(row.media!!.size, 5))
                val mediaRow = MediaRow()
                mediaRow.items = row.media!!
                mediaRow.moreCount = row.media!!.size - 5
                itemView.comment_row_media.bind(mediaRow as IMediaRow, imageLoader, screenActionDelegate as ITikIntentStarter?)
                itemView.comment_row_media.visibility = View.VISIBLE
            } else {
                // The view count is reset to 0 and the container shrinks to wrap its content, so a
                // recycled holder keeps nothing from a previous media row.
                itemView.comment_row_media.visibility = View.GONE
                itemView.comment_row_media.setViewCount(0)
                itemView.comment_row_comment_container.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            if (row.icon?.isNotEmpty() ?: false) {
                TikIconPackLoader.getInstance().loadDrawable(row.icon, itemView.comment_row_icon)
                itemView.comment_row_icon.visibility = View.VISIBLE
            } else {
                itemView.comment_row_icon.visibility = View.GONE
            }

            // The spacer between text and media is shown only when both the text and the media
            // list are non-empty.
            if (row.text.isNullOrEmpty() || row.media?.isEmpty() ?: true) {
                itemView.comment_text_space.visibility = View.GONE
            } else {
                itemView.comment_text_space.visibility = View.VISIBLE
            }

            val rowState = row.state
            if (rowState is ILiveState) {
                itemView.comment_state_date.visibility = View.GONE
                // A configured minute suffix replaces every apostrophe in the live text, e.g.
                // "45'" with suffix "min" becomes "45min".
                var s = rowState.text
                if (Tickaroo.getUiConfig().minuteSuffix?.isNotEmpty() ?: false)
                    s = s?.replace("'", Tickaroo.getUiConfig().minuteSuffix)
                if (s.isNullOrEmpty()) {
                    // INVISIBLE rather than GONE keeps the state text's space in the layout.
                    itemView.comment_state_text.visibility = View.INVISIBLE
                } else {
                    itemView.comment_state_text.visibility = View.VISIBLE
                    itemView.comment_state_text.text = s
                }
            } else if (rowState is ITimeState) {
                itemView.comment_state_date.visibility = View.VISIBLE
                itemView.comment_state_text.visibility = View.INVISIBLE

                currentDate.time = System.currentTimeMillis()
                eventDate.time = rowState.ts * 1000L
                // A state dated today shows only its time; any other day uses the short date
                // style.
                if (rowState.today) {
                    itemView.comment_state_date.text = TikDateUtils.getTimeForStyle(itemView.context, currentDate, eventDate, TikDateUtils.DateStyle.DATE_STYLE_TIME_ONLY)
                } else {
                    itemView.comment_state_date.text = TikDateUtils.getTimeForStyle(itemView.context, currentDate, eventDate, TikDateUtils.DateStyle.DATE_STYLE_SHORT)
                }
            } else {
                // With neither a live nor a time state, the date is removed from the layout but
                // the text slot keeps its space.
                itemView.comment_state_date.visibility = View.GONE
                itemView.comment_state_text.visibility = View.INVISIBLE
            }

            // The menu is built after everything else, using the holder's current adapter
            // position.
            createMenuRows(item, imageLoader, screenActionDelegate)
        }


        /**
         * The triangle's visibility records which appearance is applied. If it already matches the
         * requested state, the method returns early and changes nothing, including the text
         * colour.
         */
        fun setAppearance(hidden: Boolean, isOwn: Boolean) {
            if (hidden) {
                if (itemView.comment_row_triangle.visibility == View.INVISIBLE)
                    return
                itemView.comment_row_triangle.visibility = View.INVISIBLE
                // Dimmed rows fade the avatar, name, timestamp and container to 30% opacity and
                // disable the container.
                itemView.comment_row_userimage.alpha = 0.3f
                itemView.comment_row_username.alpha = 0.3f
                itemView.comment_row_timestamp.alpha = 0.3f
                itemView.comment_row_comment_container.alpha = 0.3f
                itemView.comment_row_comment_container.isEnabled = false
                itemView.comment_row_comment.setTextColor(ContextCompat.getColor(itemView.context, if (isOwn) R.color.grey_dark else R.color.textColor_content))
            } else {
                if (itemView.comment_row_triangle.visibility == View.VISIBLE)
                    return
                itemView.comment_row_triangle.visibility = View.VISIBLE
                // The normal state restores full opacity and enables the container again.
                itemView.comment_row_userimage.alpha = 1.0f
                itemView.comment_row_username.alpha = 1.0f
                itemView.comment_row_timestamp.alpha = 1.0f
                itemView.comment_row_comment_container.alpha = 1.0f
                itemView.comment_row_comment_container.isEnabled = true
                itemView.comment_row_comment.setTextColor(ContextCompat.getColor(itemView.context, if (isOwn) R.color.white else R.color.textColor_content))
            }
        }

        private fun createMenuRows(item: TikScreenItem, imageLoader: ITikImageLoader, screenActionDelegate: ITikScreenActionDelegate?) {
            val v = itemView
            // A null or empty menuActions list counts as having no menu.
            if (item.menuActions?.isNotEmpty() ?: false) {
                menuBuilder.createMenu(v.context, item, backgroundContainer,
                        v.findViewById<View>(R.id.row_comment_menu_container) as LinearLayout,
                        actionMenuViews, imageLoader, screenActionDelegate, itemView, adapterPosition)
            } else {
                // Without menu actions, the background is deselected and the menu container is
                // hidden, so no menu stays visible from an earlier binding.
                backgroundContainer?.isSelected = false
                v.findViewById<View>(R.id.row_comment_menu_container).visibility = View.GONE
            }
        }
    }
}
