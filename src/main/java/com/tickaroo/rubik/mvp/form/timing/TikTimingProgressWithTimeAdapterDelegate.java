/*
 * Draws the labelled rows of a timing progress list, handling only TikTimingListWithTimeItem. Each
 * bind stores the time string and seconds as view tags, shows the time as text and picks its text
 * size from how the string ends.
 */
package com.tickaroo.rubik.mvp.form.timing;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.mvp.form.timing.model.ITikTimingListItem;
import com.tickaroo.rubik.mvp.form.timing.model.TikTimingListWithTimeItem;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;

import java.util.List;

public class TikTimingProgressWithTimeAdapterDelegate extends AbstractRowAdapterDelegate<ITikTimingListItem, ITikTimingListItem, TikTimingProgressWithTimeAdapterDelegate.TikTimingWithTimeListViewHolder> {

    public TikTimingProgressWithTimeAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(ITikTimingListItem item, List<ITikTimingListItem> items, int i) {
        // This check is what makes the cast in onBindViewHolder valid for the items routed here.
        return item instanceof TikTimingListWithTimeItem;
    }

    @Override
    public TikTimingWithTimeListViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = inflater.inflate(R.layout.row_timing_with_time, parent, false);
        return new TikTimingWithTimeListViewHolder(root);

    }

    @Override
    public void onBindViewHolder(ITikTimingListItem item, TikTimingWithTimeListViewHolder viewHolder) {
        viewHolder.bindView((TikTimingListWithTimeItem) item);
    }

    static class TikTimingWithTimeListViewHolder extends RecyclerView.ViewHolder {

        private TextView time;

        public TikTimingWithTimeListViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.timing_progress_time);
        }

        public void bindView(TikTimingListWithTimeItem item) {

            // Same tag ids as the small-row delegate, so either kind of row can be read back the
            // same way.
            itemView.setTag(R.id.tickaroo_timing_time_string, item.getTime());
            itemView.setTag(R.id.tickaroo_timing_seconds, item.getSeconds());

            time.setText(item.getTime());

            // getTime() must not be null here, or endsWith throws. A time ending in "00", such as
            // "5:00", is drawn at 12 sp, while "5:15" is drawn at 10 sp. Both branches set a size,
            // so recycled views are reset.
            if(item.getTime().endsWith("00")) {
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }

        }
    }

}
