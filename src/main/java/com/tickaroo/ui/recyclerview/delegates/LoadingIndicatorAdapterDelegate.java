/*
 * Binds rows whose model is an ILoadingIndicatorRow to the loading-indicator layout. Only the
 * label text is set from the row, and the delegate holds no state beyond the inherited inflater.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.apimodel.ILoadingIndicatorRow;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;

import java.util.List;

public class LoadingIndicatorAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem , LoadingIndicatorAdapterDelegate.LoadingIndicatorViewHolder> {
    public LoadingIndicatorAdapterDelegate(Activity activity) {
        super(activity);
    }


    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> list, int position) {
        return item.getRow() instanceof ILoadingIndicatorRow;
    }

    @Override
    public LoadingIndicatorViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        return new LoadingIndicatorViewHolder(inflater.inflate(R.layout.row_loading_indicator, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull LoadingIndicatorViewHolder holder) {
        // The cast holds because isForViewType accepted only ILoadingIndicatorRow rows.
        holder.bindView((ILoadingIndicatorRow) item.getRow());
    }

    /**
     * View Holder for Loading indicator with text
     */
    static class LoadingIndicatorViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public LoadingIndicatorViewHolder(View itemView) {
            super(itemView);

            text = (TextView) itemView.findViewById(R.id.row_loading_indicator_text);
        }

        /**
         * The text is set on every bind, so a recycled holder never keeps an earlier row's label.
         */
        public void bindView(ILoadingIndicatorRow row) {
            text.setText(row.getText());
        }
    }
}
