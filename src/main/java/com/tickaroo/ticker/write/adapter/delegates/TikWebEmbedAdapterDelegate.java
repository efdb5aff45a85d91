/*
 * Shows a removable web embed card for each list item whose isEmbed() is true. onBindViewHolder
 * takes the IOEmbed out of the TikWebEmbedScreenItem, and the view holder rebuilds its content. It
 * clears the container, creates a fresh TikEmbedView with the shared image loader, and wires the
 * delete button. A delete tap gives haptic feedback and reports the bound embed to the
 * WebEmbedAdapterDelegateListener.
 */
package com.tickaroo.ticker.write.adapter.delegates;

import android.app.Activity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.ticker.write.R;
import com.tickaroo.ticker.write.embed.TikIWebEmbedScreenItem;
import com.tickaroo.ticker.write.embed.TikWebEmbedScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.utils.embed.TikEmbedView;

import java.util.List;

public class TikWebEmbedAdapterDelegate extends AbstractRowAdapterDelegate<TikIWebEmbedScreenItem,
                                                                           TikIWebEmbedScreenItem,
                                                                           TikWebEmbedAdapterDelegate.WebEmbedViewHolder> {

    private ITikImageLoader imageLoader;

    private WebEmbedAdapterDelegateListener listener;

    public TikWebEmbedAdapterDelegate(Activity activity, ITikImageLoader imageLoader, WebEmbedAdapterDelegateListener listener) {
        super(activity);
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(TikIWebEmbedScreenItem item, List<TikIWebEmbedScreenItem> items, int position) {
        // The cast in onBindViewHolder assumes that every item reporting isEmbed() is a
        // TikWebEmbedScreenItem.
        return item.isEmbed();
    }

    @Override
    public WebEmbedViewHolder onCreateViewHolder(ViewGroup parent) {
        return new WebEmbedViewHolder(inflater.inflate(R.layout.row_embed_container, parent, false));
    }

    @Override
    public void onBindViewHolder(TikIWebEmbedScreenItem item, WebEmbedViewHolder viewHolder) {
        TikWebEmbedScreenItem webEmbedScreenItem = (TikWebEmbedScreenItem) item;
        viewHolder.bindView(webEmbedScreenItem.getIoEmbed(), imageLoader, listener);
    }

    static class WebEmbedViewHolder extends TikCardViewHolder {

        private FrameLayout embedContainer;
        private View deleteButton;

        WebEmbedViewHolder(View itemView) {
            super(itemView);
            embedContainer = (FrameLayout) itemView.findViewById(R.id.row_embed_container);
            deleteButton = itemView.findViewById(R.id.row_embed_delete_button);
        }

        void bindView(IOEmbed ioEmbed, ITikImageLoader imageLoader, WebEmbedAdapterDelegateListener listener) {
            // Holders are recycled, so an embed view left from an earlier bind must be removed
            // before the one for this item is added.
            embedContainer.removeAllViews();

            // A null embed leaves the card empty and does not touch the delete button.
            if (ioEmbed != null) {
                // A new TikEmbedView is built on every bind rather than reusing the previous one.
                TikEmbedView embedView = new TikEmbedView(itemView.getContext());
                embedView.setImageLoader(imageLoader);
                embedView.setEmbedObject(ioEmbed);
                embedContainer.addView(embedView);

                if (listener != null) {
                    deleteButton.setOnClickListener(v -> {
                        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        // The lambda captures this bind's ioEmbed, so the listener learns which
                        // embed to delete without looking up an adapter position.
                        listener.onDeleteClicked(ioEmbed);
                    });
                }
            }
        }
    }

    public interface WebEmbedAdapterDelegateListener {
        void onDeleteClicked(IOEmbed ioEmbed);
    }
}
