/*
 * Shows a row linking to comments. The row's title becomes the link text, and its count is shown
 * only when present. Clicks are forwarded to the intent starter when it supports the row's ref
 * type.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.ICommentsLinkRow;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;

import java.util.List;

public class CommentLinkAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, CommentLinkAdapterDelegate.CommentsLinkViewHolder> {

    /**
     * May be null, in which case rows get no click handling.
     */
    private ITikIntentStarter intentStarter;

    public CommentLinkAdapterDelegate(Activity activity, ITikIntentStarter intentStarter) {
        super(activity);
        this.intentStarter = intentStarter;
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> list, int position) {
        return item.getRow() instanceof ICommentsLinkRow;
    }

    @Override
    public CommentsLinkViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new CommentsLinkViewHolder(inflater.inflate(R.layout.row_comment_link, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull CommentsLinkViewHolder holder) {
        holder.bind((ICommentsLinkRow)item.getRow(), intentStarter);
    }

    /**
     * View Holder for comments link
     */
    static class CommentsLinkViewHolder extends TikCardViewHolder {
        private TextView commentsLink;
        private TextView commentsCount;

        public CommentsLinkViewHolder(View itemView) {
            super(itemView);

            commentsLink = (TextView) itemView.findViewById(R.id.ticker_row_comment_link_comments);
            commentsCount = (TextView) itemView.findViewById(R.id.ticker_row_comment_link_comments_count);
        }

        /**
         * Holders are recycled, so every bind sets the text, the count visibility and the click
         * listener. That way nothing from a previously bound row survives.
         */
        public void bind(ICommentsLinkRow row, ITikIntentStarter intentStarter) {
            commentsLink.setText(row.getTitle());

            if (TikStringUtils.isNotEmpty(row.getCount())) {
                // The visibility checks only avoid redundant setVisibility calls.
                if (commentsCount.getVisibility() == View.GONE) {
                    commentsCount.setVisibility(View.VISIBLE);
                }
                commentsCount.setText(row.getCount());
            } else {
                if (commentsCount.getVisibility() == View.VISIBLE) {
                    commentsCount.setVisibility(View.GONE);
                }
            }

            // The click listener is set only when the row's ref type is supported. Otherwise any
            // listener set by an earlier bind is cleared, and row.getRef() must not be null.
            if (intentStarter != null && intentStarter.isValidReftype(row.getRef().getClass())) {
                clickContainer.setOnClickListener(v -> {
                    // The listener captures this bind's row and passes the whole row as a click
                    // event.
                    intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, row);
                });
            } else {
                clickContainer.setOnClickListener(null);
            }
        }
    }
}
