/*
 * isForViewType returns true for every item, so if this delegate is asked before another one it
 * claims that delegate's rows as well. Each item gets a full-width view of height 0, and binding
 * does nothing.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.ui.model.screen.TikScreenItem;

import java.util.List;

/** Fallback for rows no other delegate shows: an empty row of no height. */
public class UnknownAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, UnknownAdapterDelegate.UnknownViewHolder> {

    public UnknownAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        return true;
    }

    @NonNull
    @Override
    protected UnknownViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = new View(parent.getContext());
        // With height 0 the row takes up no space on screen but still keeps its adapter position.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new UnknownViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull UnknownViewHolder holder) {
    }

    static class UnknownViewHolder extends RecyclerView.ViewHolder {
        UnknownViewHolder(View itemView) {
            super(itemView);
        }
    }
}
