/*
 * Adapter delegate for screen rows that hold a split action panel. isForViewType picks rows whose
 * TikActionPanelItem carries a split panel, and onCreateViewHolder inflates the split row layout.
 * On each bind, the holder clears the row and builds a horizontal container holding two equally
 * wide columns from ActionPanelViews: left title and actions, then right title and actions. Both
 * columns share the panel's delegate and interaction check, so a click on either side goes to the
 * same delegate. The row's visibility follows the panel through a listener, and the current state
 * is also applied at once.
 */
package com.tickaroo.rubik.mvp.form.actionPanel.recyclerView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikActionPanelItem;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSplitActionPanel;
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;

import java.util.List;

/** Shows a split action panel row (home side, away side) of the ticker screen. */
public class TikSplitActionPanelAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TikSplitActionPanelAdapterDelegate.SplitActionPanelViewHolder> {

    public TikSplitActionPanelAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        // Matches only action-panel items that carry a split panel; a simple panel in the same
        // item is left to the simple delegate.
        return item.getRow() instanceof TikActionPanelItem && ((TikActionPanelItem) item.getRow()).getSplitActionPanel() != null;
    }

    @NonNull
    @Override
    public SplitActionPanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Uses the inherited inflater; the layout's root must be a ViewGroup for the cast in
        // bindView.
        return new SplitActionPanelViewHolder(inflater.inflate(R.layout.row_split_action_panel, parent, false), inflater);
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull SplitActionPanelViewHolder holder) {
        // The cast is valid because isForViewType accepted only TikActionPanelItem rows with a
        // split panel.
        holder.bindView(((TikActionPanelItem) item.getRow()).getSplitActionPanel());
    }

    /** Holds the two button columns of one split action panel. */
    public static class SplitActionPanelViewHolder extends RecyclerView.ViewHolder {
        private final LayoutInflater inflater;

        public SplitActionPanelViewHolder(View itemView, LayoutInflater inflater) {
            super(itemView);
            this.inflater = inflater;
        }

        public void bindView(TikSplitActionPanel panel) {
            ViewGroup root = (ViewGroup) itemView;
            // Recycled holders may still show another panel's columns; clearing first keeps
            // exactly one pair.
            root.removeAllViews();
            SplitActionPanelDescriptor descriptor = panel.getDescriptor();
            // A horizontal wrapper lets the two columns sit side by side inside the row root.
            LinearLayout columns = new LinearLayout(root.getContext());
            columns.setOrientation(LinearLayout.HORIZONTAL);
            // Zero width with weight 1 for both columns splits the width in half, whatever the
            // number of buttons on each side.
            columns.addView(ActionPanelViews.column(root, descriptor.getLeftTitle(), descriptor.getLeftActions(), panel.getDelegate(), panel::isInteractionAllowed),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            columns.addView(ActionPanelViews.column(root, descriptor.getRightTitle(), descriptor.getRightActions(), panel.getDelegate(), panel::isInteractionAllowed),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(columns);
            // Visibility changes reported by the panel hide or show the whole row without
            // rebinding.
            panel.setVisibilityListener(() -> itemView.setVisibility(panel.isVisible() ? View.VISIBLE : View.GONE));
            // Sets the state now, because a recycled holder may have been hidden for a previous
            // panel.
            itemView.setVisibility(panel.isVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
