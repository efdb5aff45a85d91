/*
 * Adapter delegate for screen rows that hold a simple action panel. isForViewType picks rows whose
 * TikActionPanelItem carries a simple panel. onCreateViewHolder inflates the row layout. On each
 * bind, the holder throws away the previous buttons, builds a fresh column through
 * ActionPanelViews, and links the row's visibility to the panel. Clicks go straight to the panel's
 * delegate, gated by the panel's interaction flag.
 */
package com.tickaroo.rubik.mvp.form.actionPanel.recyclerView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikActionPanelItem;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSimpleActionPanel;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;

import java.util.List;

/** Shows a simple action panel row of the ticker screen. */
public class TikSimpleActionPanelAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TikSimpleActionPanelAdapterDelegate.SimpleActionPanelViewHolder> {

    public TikSimpleActionPanelAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        // Only rows whose action-panel item has a simple panel match; the split delegate checks
        // for a split panel instead.
        return item.getRow() instanceof TikActionPanelItem && ((TikActionPanelItem) item.getRow()).getSimpleActionPanel() != null;
    }

    @NonNull
    @Override
    public SimpleActionPanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The inflater comes from AbstractRowAdapterDelegate; the inflated root must be a
        // ViewGroup because bindView casts itemView to one.
        return new SimpleActionPanelViewHolder(inflater.inflate(R.layout.row_simple_action_panel, parent, false), inflater);
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull SimpleActionPanelViewHolder holder) {
        // The cast is valid because isForViewType accepted only TikActionPanelItem rows with a
        // simple panel.
        holder.bindView(((TikActionPanelItem) item.getRow()).getSimpleActionPanel());
    }

    /** Holds the buttons of one simple action panel. */
    public static class SimpleActionPanelViewHolder extends RecyclerView.ViewHolder {
        private final LayoutInflater inflater;

        public SimpleActionPanelViewHolder(View itemView, LayoutInflater inflater) {
            super(itemView);
            this.inflater = inflater;
        }

        public void bindView(TikSimpleActionPanel panel) {
            ViewGroup root = (ViewGroup) itemView;
            // Holders are recycled across panels, so old buttons must go; without this, each
            // rebind would stack another column under the last.
            root.removeAllViews();
            root.addView(ActionPanelViews.column(root, panel.getDescriptor().getTitle(), panel.getDescriptor().getActions(),
                    panel.getDelegate(), panel::isInteractionAllowed));
            // The listener re-reads isVisible whenever the panel reports a change, so the row
            // shows or hides without a rebind.
            panel.setVisibilityListener(() -> itemView.setVisibility(panel.isVisible() ? View.VISIBLE : View.GONE));
            // Applies the current state now, so a recycled holder that was hidden for another
            // panel gets the right visibility.
            itemView.setVisibility(panel.isVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
