/*
 * Base class for this package's row delegates. The constructor gets a LayoutInflater from the
 * activity, which subclasses use to inflate their row layouts. It also narrows the library's
 * payload-taking bind to a two-argument abstract bind that each subclass implements.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Abstract Adapter For Tickaroo Rows
 *
 */
public abstract class AbstractRowAdapterDelegate<I extends T, T , VH extends RecyclerView.ViewHolder>
        extends AbsListItemAdapterDelegate<I, T, VH> {

    /**
     * Inflater to create views
     */
    protected LayoutInflater inflater;

    public AbstractRowAdapterDelegate(Activity activity) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onBindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> payloads) {
        onBindViewHolder((T)item, holder);
    }

    protected abstract void onBindViewHolder(@NonNull T item, @NonNull VH holder);
}
