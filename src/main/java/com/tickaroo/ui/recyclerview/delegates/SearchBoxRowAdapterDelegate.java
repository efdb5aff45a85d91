/*
 * Shows an ISearchBoxRow as a titled search field. The delegate matches items by row type and
 * binds the row to a holder that sets the title text and installs two listeners on the EditText.
 * One listener aligns the text to the start while the field is focused and centers it otherwise.
 * The other handles the keyboard's search action. Both listeners are replaced on every bind, so a
 * reused holder refers to the current row.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.ISearchBoxRow;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;

import java.util.List;

public class SearchBoxRowAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, SearchBoxRowAdapterDelegate.SearchBoxRowAdapterViewHolder> {

    public SearchBoxRowAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        return item.getRow() instanceof ISearchBoxRow;
    }

    @NonNull
    @Override
    public SearchBoxRowAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SearchBoxRowAdapterViewHolder(inflater.inflate(R.layout.row_search_row, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull SearchBoxRowAdapterViewHolder viewHolder) {
        viewHolder.bindView((ISearchBoxRow) item.getRow());
    }

    static class SearchBoxRowAdapterViewHolder extends TikCardViewHolder {

        private EditText searchBox;
        private TextView searchText;

        public SearchBoxRowAdapterViewHolder(@NonNull View view) {
            super(view);
            searchBox = view.findViewById(R.id.search_box);
            searchText = view.findViewById(R.id.search_text);
        }

        public void bindView(@NonNull ISearchBoxRow row) {

            // searchbox
            searchText.setText(row.getTitle());

            // Change layout gravity
            searchBox.setOnFocusChangeListener((v, hasFocus) -> {
                // The focus listener is registered on the EditText, which is a TextView, so this
                // cast always matches.
                TextView tv = (TextView) v;
                if (hasFocus) {
                    tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else {
                    tv.setGravity(Gravity.CENTER);
                }
            });

            // on editor action
            searchBox.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                // Only the IME search action is consumed. Any other action returns false, so the
                // framework's default handling for it still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Logs the entered text, then either the row's ref or a note that the ref is
                    // null.
                    Log.d("SEARCH", "Search Request: " + v.getText());
                    if (row.getRef() == null) {
                        Log.d("SEARCH", "Empty Ref.");
                    } else {
                        Log.d("SEARCH", "Ref: " + row.getRef().toString());
                    }

                    // Clearing the text and then the focus triggers the focus listener above with
                    // hasFocus false, which centers the now empty field again.
                    v.setText("");
                    v.clearFocus();
                    handled = true;
                }
                return handled;
            });
        }


    }

}
