/*
 * Adapter delegate that shows a timing form field. The view holder builds its views in code: a
 * title, a time readout between -1' and +1' buttons, and a horizontal list of time-line ticks.
 * onBindViewHolder makes the holder the field's callback, so changes made on the field side redraw
 * the holder through setValueAnimated and onDescriptorUpdated. Button presses write a new value
 * into the field, redraw, then tell the field's delegate. showTime rebuilds the whole tick list on
 * every redraw, and popover mode shows only the readout.
 */
package com.tickaroo.rubik.mvp.form.timing.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.apimodel.android.IntValue;
import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.mvp.form.TikTimingFormField;
import com.tickaroo.rubik.mvp.form.timing.TikTimingProgressAdapterDelegate;
import com.tickaroo.rubik.mvp.form.timing.TikTimingProgressWithTimeAdapterDelegate;
import com.tickaroo.rubik.mvp.form.timing.model.ITikTimingListItem;
import com.tickaroo.rubik.mvp.form.timing.model.TikTimingItem;
import com.tickaroo.rubik.mvp.form.timing.model.TikTimingListSmallItem;
import com.tickaroo.rubik.mvp.form.timing.model.TikTimingListWithTimeItem;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Shows the game-time field of the ticker screen: the time, -/+ a minute and a time line to tap. */
public class TikTimingAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TikTimingAdapterDelegate.TimingViewHolder> {

    public TikTimingAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        // Every row whose item is a TikTimingItem is handled here, with no further check.
        return item.getRow() instanceof TikTimingItem;
    }

    @NonNull
    @Override
    public TimingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Whatever the inflated layout holds is replaced by the views the holder builds itself.
        return new TimingViewHolder(inflater.inflate(R.layout.row_timing_form_field, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull TimingViewHolder holder) {
        TikTimingFormField field = ((TikTimingItem) item.getRow()).getTimingFormField();
        // The callback is set before bindView, so the holder is already listening when it first
        // reads the field; a recycled holder is attached to the new field here.
        field.setCallback(holder);
        holder.bindView((TikTimingItem) item.getRow());
    }

    /**
     * Formats seconds as zero-padded minutes and seconds: 754 gives "12:34", and 3600 gives
     * "60:00" since minutes do not roll over into hours. Locale.ROOT keeps the digits ASCII
     * whatever the device locale.
     */
    static String format(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The views of one game-time field; also the field's callback for value and descriptor changes. */
    public static class TimingViewHolder extends RecyclerView.ViewHolder implements TikTimingFormField.ITikTimingFormFieldCallback {
        private final LinearLayout container;
        private final TextView title;
        private final TextView time;
        private final RecyclerView timeLine;
        /**
         * Stays null when no Activity can be found from the context; the time line is then neither
         * filled nor added.
         */
        private ListDelegationAdapter<List<ITikTimingListItem>> adapter;
        /**
         * The field last bound or reported through onDescriptorUpdated; value reads and writes go
         * to it.
         */
        private TikTimingFormField field;
        /**
         * Once set it is never cleared on this holder; showTime then skips building the time line.
         */
        private boolean popoverMode;

        public TimingViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            // Uses itemView as the container when it is a LinearLayout; otherwise uses a new
            // LinearLayout, reachable through getContainer.
            container = itemView instanceof LinearLayout ? (LinearLayout) itemView : new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            // Drops the inflated children so only the views built below remain.
            container.removeAllViews();
            title = new TextView(context);
            container.addView(title);
            LinearLayout controls = new LinearLayout(context);
            controls.setGravity(Gravity.CENTER_VERTICAL);
            Button minus = new Button(context);
            minus.setText("-1'");
            // The buttons step by 60 seconds, one game minute.
            minus.setOnClickListener(v -> changeBy(-60));
            time = new TextView(context);
            time.setGravity(Gravity.CENTER);
            Button plus = new Button(context);
            plus.setText("+1'");
            plus.setOnClickListener(v -> changeBy(60));
            controls.addView(minus);
            controls.addView(time, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            controls.addView(plus);
            container.addView(controls);
            timeLine = new RecyclerView(context);
            timeLine.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The tick delegates need an Activity, but the view's context may be a wrapper around
            // one, so it is unwrapped first.
            Activity activity = activityOf(context);
            if (activity != null) {
                adapter = new ListDelegationAdapter<>(new TikTimingProgressAdapterDelegate(activity), new TikTimingProgressWithTimeAdapterDelegate(activity));
                timeLine.setAdapter(adapter);
                container.addView(timeLine);
            }
        }

        private static Activity activityOf(Context context) {
            // Walks down the chain of base contexts until an Activity is found; it returns null
            // once a context that is not a wrapper is reached.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public LinearLayout getContainer() {
            return container;
        }

        /** In a popover the field is shown without the time line. */
        public void setPopoverMode() {
            popoverMode = true;
            timeLine.setVisibility(View.GONE);
        }

        public void bindView(TikTimingItem item) {
            field = item.getTimingFormField();
            // Reuses the descriptor-update path so a bind and a descriptor change draw the same
            // way.
            onDescriptorUpdated(field);
        }

        private int seconds() {
            // Falls back to 0 when no field is bound or the field has no value.
            IIntValue value = field != null ? field.getValue() : null;
            return value != null ? value.getValue() : 0;
        }

        private void changeBy(int delta) {
            // Clamps at zero: at 30 seconds, -1' gives max(0, -30) = 0, not -30.
            setSecondsFromUser(Math.max(0, seconds() + delta));
        }

        private void setSecondsFromUser(int seconds) {
            // Input is ignored before a bind and after the field is destroyed.
            if (field == null || field.isDestroyed) {
                return;
            }
            // A fresh IntValue is built for each change and handed to the field.
            IIntValue value = new IntValue();
            value.setValue(seconds);
            field.setValue(value);
            // Redraws before telling the delegate, so the screen already shows the new time when
            // the delegate reacts.
            showTime();
            if (field.getDelegate() != null) {
                field.getDelegate().formFieldValueChanged();
            }
        }

        private void showTime() {
            int current = seconds();
            time.setText(format(current));
            // In popover mode, or with no field, only the readout is updated.
            if (popoverMode || field == null) {
                return;
            }
            // Uses the descriptor's period when it is positive, otherwise 45 minutes (2700
            // seconds).
            int period = field.getDescriptor() != null && field.getDescriptor().getPeriodSeconds() > 0 ? field.getDescriptor().getPeriodSeconds() : 45 * 60;
            List<ITikTimingListItem> items = new ArrayList<>();
            // One entry every 15 seconds from 0 through the period inclusive: 2700 seconds gives
            // 181 entries, 46 labelled minutes and 135 small ticks.
            for (int s = 0; s <= period; s += 15) {
                if (s % 60 == 0) {
                    items.add(new TikTimingListWithTimeItem(format(s), s));
                } else {
                    // Only small ticks can be highlighted, so a current time of 725 (slot 720, a
                    // whole minute) highlights nothing.
                    items.add(new TikTimingListSmallItem(format(s), s, current >= s && current < s + 15));
                }
            }
            if (adapter != null) {
                adapter.setItems(items);
                // The list is rebuilt from scratch on every redraw, so the whole adapter is
                // refreshed.
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void setValueAnimated(@NonNull IIntValue value) {
            showTime();
        }

        @Override
        public void pulseIndexButton() {
            // Scales the readout to 120% and, when that ends, back to 100%.
            time.animate().scaleX(1.2f).scaleY(1.2f).withEndAction(() -> time.animate().scaleX(1f).scaleY(1f)).start();
        }

        @Override
        public void onDescriptorUpdated(@NonNull TikTimingFormField field) {
            // Updates the held field so later button presses write to the one that reported the
            // change.
            this.field = field;
            title.setText(field.getDescriptor() != null ? field.getDescriptor().getTitle() : null);
            showTime();
        }

        @Override
        public void setVisible(boolean isVisible) {
            // Hides the container, which is the whole row when itemView is a LinearLayout.
            container.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
