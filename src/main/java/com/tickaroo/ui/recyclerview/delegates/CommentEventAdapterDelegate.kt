/*
 * Shows a comment-event row by turning it into a synthetic CommentRow and reusing the comment
 * binding from CommentsAdapterDelegate. The comment's content comes from the nested comment, while
 * appearance, menu, ref, id and sort come from the event row itself. The card presentation flags
 * of the original item are carried over to the wrapper item. A highlight indicator is toggled
 * separately before the inherited bind runs.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import com.tickaroo.apimodel.Appearance
import com.tickaroo.apimodel.ICommentEventRow
import com.tickaroo.apimodel.IOwner
import com.tickaroo.apimodel.android.CommentRow
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem

/**
 * The layout must contain row_event_highlighted_indicator as well as the views the inherited
 * comment binding expects.
 */
class CommentEventAdapterDelegate @JvmOverloads constructor(
    activity: Activity, imageLoader: ITikImageLoader,
    screenActionDelegate: ITikScreenActionDelegate?,
    layoutResId: Int = R.layout.row_comment_event,
) : CommentsAdapterDelegate(
    activity, null,
    imageLoader, screenActionDelegate, layoutResId
) {
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is ICommentEventRow
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: CommentViewHolder) {
        val commentEventRow = item.row as ICommentEventRow
        val comment = CommentRow()
        comment.appearance = commentEventRow.appearance
        comment.icon = commentEventRow.comment.icon
        comment.media = commentEventRow.comment.media
        comment.menu = commentEventRow.menu
        val owner = commentEventRow.comment.owner
        if (owner != null) {
            // The owner is deep-copied so that appending the comma does not change the event's own
            // owner. Each bind therefore starts from the original name, so "X" becomes "X," and
            // never "X,,".
            comment.owner = owner.deepCopy() as IOwner
            comment.owner.name = comment.owner.name + ","
        }
        comment.ref = commentEventRow.ref
        comment.state = commentEventRow.comment.state
        comment.text = commentEventRow.comment.text
        comment.ts = commentEventRow.comment.ts
        comment._id = commentEventRow._id
        comment._sort = commentEventRow._sort
        // The wrapper keeps the original menu actions and card flags, so it looks and behaves like
        // the source item.
        val commentItem = TikScreenItem(comment, item.menuActions)
        commentItem.cardViewType = item.cardViewType
        commentItem.isMenuHidden = item.isMenuHidden
        commentItem.isUseStrictCardType = item.isUseStrictCardType
        // A null appearance counts as empty and hides the indicator. Both branches set visibility
        // because holders are recycled between highlighted and plain rows.
        if ((commentEventRow.appearance ?: emptyArray<String>()).contains(Appearance.Highlighted.internalValue)) {
            viewHolder.itemView.findViewById<View>(R.id.row_event_highlighted_indicator).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.row_event_highlighted_indicator).visibility = View.GONE
        }
        viewHolder.bindView(commentItem, imageLoader, screenActionDelegate, true)
    }
}
