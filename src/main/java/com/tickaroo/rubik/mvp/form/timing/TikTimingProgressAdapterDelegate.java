/*
 * Draws the small tick rows of a timing progress list, handling only TikTimingListSmallItem. Each
 * bind stores the item's time string and seconds as view tags and sets the indicator's top margin
 * from the item's highlight state.
 */
package com.tickaroo.rubik.mvp.form.timing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.mvp.form.timing.model.ITikTimingListItem;
import com.tickaroo.rubik.mvp.form.timing.model.TikTimingListSmallItem;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;

import java.util.List;

public class TikTimingProgressAdapterDelegate extends AbstractRowAdapterDelegate<ITikTimingListItem, ITikTimingListItem, TikTimingProgressAdapterDelegate.TikTimingListViewHolder> {

    public TikTimingProgressAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(ITikTimingListItem item, List<ITikTimingListItem> items, int i) {
        // Because only TikTimingListSmallItem is claimed here, the cast in onBindViewHolder holds
        // for every item the adapter routes to this delegate.
        return item instanceof TikTimingListSmallItem;
    }

    @Override
    public TikTimingListViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = inflater.inflate(R.layout.row_timing_small, parent, false);
        return new TikTimingListViewHolder(root);

    }

    @Override
    public void onBindViewHolder(ITikTimingListItem item, TikTimingListViewHolder viewHolder) {
        viewHolder.bindView((TikTimingListSmallItem) item);
    }

    public static class TikTimingListViewHolder extends RecyclerView.ViewHolder {

        private View indicator;
        private int normalMargin = 0;
        private int highlightedMargin = 0;

        public TikTimingListViewHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.timing_progress_indicator);
            // Both margins are converted from dp once per holder rather than on every bind: 31 dp
            // normally and 28 dp when highlighted, so a highlighted indicator sits 3 dp higher.
            normalMargin = TikDimensionConverter.dpToPx(itemView.getContext(), 31);
            highlightedMargin = TikDimensionConverter.dpToPx(itemView.getContext(), 28);
        }

        public void bindView(TikTimingListSmallItem item) {

            // Uses the same tag ids as the with-time delegate, so both row kinds expose their time
            // and seconds under the same keys.
            itemView.setTag(R.id.tickaroo_timing_time_string, item.getTime());
            itemView.setTag(R.id.tickaroo_timing_seconds, item.getSeconds());

            // The cast requires the indicator's parent to give it MarginLayoutParams, otherwise it
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) indicator.getLayoutParams();
            // Set on every bind, so a recycled holder never keeps the margin of a previously
            // highlighted item.
            params.topMargin = item.isHighlighted() ? highlightedMargin : normalMargin;
        }
    }

}
