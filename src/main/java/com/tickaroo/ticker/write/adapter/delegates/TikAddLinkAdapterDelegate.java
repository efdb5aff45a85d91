/*
 * Supplies the row type for "add link" entries in a list of web embed screen items. The delegate
 * claims items whose isLink() is true and inflates row_add_link for them. At bind time it unwraps
 * the TikAddLinkItem from the TikWebEmbedScreenItem so the view holder can show its title. Taps on
 * the row's click container are forwarded to the AddLinkAdapterDelegateListener given at
 * construction.
 */
package com.tickaroo.ticker.write.adapter.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.ticker.write.R;
import com.tickaroo.ticker.write.embed.TikAddLinkItem;
import com.tickaroo.ticker.write.embed.TikIWebEmbedScreenItem;
import com.tickaroo.ticker.write.embed.TikWebEmbedScreenItem;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;

import java.util.List;

public class TikAddLinkAdapterDelegate extends AbstractRowAdapterDelegate<TikIWebEmbedScreenItem,
                                                                          TikIWebEmbedScreenItem,
                                                                          TikAddLinkAdapterDelegate.AddLinkViewHolder> {

    /**
     * May be null, in which case bindView sets no click handler on the row.
     */
    private AddLinkAdapterDelegateListener listener;

    public TikAddLinkAdapterDelegate(Activity activity, AddLinkAdapterDelegateListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(TikIWebEmbedScreenItem item, List<TikIWebEmbedScreenItem> items, int position) {
        return item.isLink();
    }

    @Override
    public AddLinkViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AddLinkViewHolder(inflater.inflate(R.layout.row_add_link, parent, false));
    }

    @Override
    protected void onBindViewHolder(TikIWebEmbedScreenItem item, AddLinkViewHolder viewHolder) {
        // Both casts assume that every item passing isForViewType is a TikWebEmbedScreenItem
        // wrapping a TikAddLinkItem; any other type throws ClassCastException here.
        TikAddLinkItem addLinkItem = (TikAddLinkItem) ((TikWebEmbedScreenItem) item).getWebEmbedItem();
        viewHolder.bindView(addLinkItem, listener);
    }

    static class AddLinkViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        private View clickContainer;

        public AddLinkViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.row_link_title);
            clickContainer = itemView.findViewById(R.id.row_link_click_container);
        }

        public void bindView(TikAddLinkItem item, AddLinkAdapterDelegateListener listener) {
            title.setText(item.getTitle());

            if (listener != null) {
                // The listener gets no item data, only the fact that the row was tapped.
                clickContainer.setOnClickListener(v -> listener.onLinkClicked());
            }
        }
    }

    public interface AddLinkAdapterDelegateListener {
        void onLinkClicked();
    }
}
