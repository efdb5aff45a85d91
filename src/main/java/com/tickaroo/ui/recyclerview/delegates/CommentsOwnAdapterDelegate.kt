/*
 * Claims the comment rows written by the signed-in user and binds them with the own-comment flag
 * set, using its own layout by default. Everything else, including the view holder, comes from
 * CommentsAdapterDelegate, which gets all constructor arguments unchanged.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import com.tickaroo.apimodel.ICommentRow
import com.tickaroo.apimodel.IUserRef
import com.tickaroo.common.http.auth.TikUserManager
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem

class CommentsOwnAdapterDelegate
@JvmOverloads
constructor(
        activity: Activity,
        userManager: TikUserManager?,
        imageLoader: ITikImageLoader,
        screenActionDelegate: ITikScreenActionDelegate?,
        layoutResId: Int = R.layout.row_comment_own) : CommentsAdapterDelegate(activity, userManager, imageLoader, screenActionDelegate, layoutResId) {

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        // Matches only when all of these hold: a user manager was given, its user is
        // authenticated, and the owner's user id equals the current user id. Without a user
        // manager, this delegate never claims a row.
        return item.row is ICommentRow && userManager != null && userManager!!.isUserAuthenticated && ((item.row as ICommentRow).owner.ref as IUserRef).userId == userManager?.user?.id
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: CommentViewHolder) {
       // Passes true as the final argument for every row this delegate accepts.
       viewHolder.bindView(item, imageLoader, screenActionDelegate, true)
    }
}
