/*
 * Renders autocomplete suggestion rows in a RecyclerView by inflating row_suggestion and binding
 * each ITikSuggestionItem through the nested view holder. The holder switches between a "new
 * suggestion" row, with title and a clickable image, and a plain row, with title and an optional
 * subtitle. Clicks on the row and on the image are forwarded to the callback given at
 * construction, if it is not null.
 */
package com.tickaroo.rubik.mvp.form.autocomplete;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.rubik.mvp.R;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;

import java.util.List;

public class TikSuggestionDelegate extends AbstractRowAdapterDelegate<ITikSuggestionItem, ITikSuggestionItem, TikSuggestionDelegate.SuggestionViewHolder> {

    private ITikSuggestionDelegateCallback callback;

    public TikSuggestionDelegate(Activity activity, ITikSuggestionDelegateCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = inflater.inflate(R.layout.row_suggestion, parent, false);
        return new SuggestionViewHolder(root);

    }

    @Override
    public void onBindViewHolder(ITikSuggestionItem item, SuggestionViewHolder viewHolder) {
        viewHolder.bindView(item, callback);
    }

    @Override
    protected boolean isForViewType(ITikSuggestionItem itikSuggestionItem, List<ITikSuggestionItem> list, int i) {
        // Claims every item at every position, so any suggestion list handed to this delegate is
        // drawn with the same row layout.
        return true;
    }

    static class SuggestionViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView subtitle;
        private ImageView image;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_suggestion_title);
            subtitle = itemView.findViewById(R.id.row_suggestion_subtitle);
            image = itemView.findViewById(R.id.row_suggestion_image);
        }

        public void bindView(ITikSuggestionItem item, ITikSuggestionDelegateCallback callback) {
            // Each branch sets the visibility of both the subtitle and the image, so a recycled
            // view never keeps the state of the item it showed before.
            if (item.isNewSuggestionItem()) {
                title.setText(item.getTitle());
                subtitle.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);

                // The callback is fixed for the delegate, so either every bind attaches listeners
                // or none does.
                if (callback != null) {
                    image.setOnClickListener(v -> callback.onPlusButtonClicked(item));
                }
            } else {
                // Hidden with GONE, so an image click listener left on a recycled view from an
                // earlier new-suggestion bind cannot be triggered.
                image.setVisibility(View.GONE);
                if (TikStringUtils.isNotEmpty(item.getSubtitle())) {
                    subtitle.setText(item.getSubtitle());
                    subtitle.setVisibility(View.VISIBLE);
                } else {
                    subtitle.setVisibility(View.GONE);
                }
                title.setText(item.getTitle());
            }

            if (callback != null) {
                // The listener is replaced on each bind, so it always reports the item currently
                // shown rather than one from an earlier bind.
                itemView.setOnClickListener(v -> callback.onSuggestionItemClicked(item));
            }
        }
    }

    public interface ITikSuggestionDelegateCallback {

        void onSuggestionItemClicked(ITikSuggestionItem suggestionItem);

        void onPlusButtonClicked(ITikSuggestionItem suggestionItem);
    }

}
