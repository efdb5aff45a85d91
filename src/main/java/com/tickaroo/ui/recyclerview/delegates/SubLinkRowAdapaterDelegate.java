/*
 * Renders ISubLinkRow rows as a single line of text inside a clickable ripple view. The delegate
 * selects items by row type, inflates row_link, and binds each row with its intent starter to the
 * holder. The holder sets the title and then either attaches a click listener that reports the row
 * or clears any listener left over from an earlier bind.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.apimodel.ISubLinkRow;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;

import java.util.List;

public class SubLinkRowAdapaterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, SubLinkRowAdapaterDelegate.SubLinkRowViewHolder> {

    private ITikIntentStarter intentStarter;

    public SubLinkRowAdapaterDelegate(Activity activity, ITikIntentStarter intentStarter) {
        super(activity);
        this.intentStarter = intentStarter;
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        // Only the runtime type of the wrapped row is checked.
        return item.getRow() instanceof ISubLinkRow;
    }

    @NonNull
    @Override
    public SubLinkRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SubLinkRowViewHolder(inflater.inflate(R.layout.row_link, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull SubLinkRowViewHolder viewHolder) {
        viewHolder.bindView((ISubLinkRow) item.getRow(), intentStarter);
    }

    static class SubLinkRowViewHolder extends RecyclerView.ViewHolder {

        private TextView text;
        /**
         * The click listener is attached to this view rather than to itemView.
         */
        private View ripple;

        public SubLinkRowViewHolder(@NonNull View view) {
            super(view);
            text = view.findViewById(R.id.row_link_text);
            ripple = view.findViewById(R.id.ripple);
        }

        public void bindView(@NonNull final ISubLinkRow row, ITikIntentStarter intentStarter) {

            // data
            text.setText(row.getTitle());

            // click
            if (intentStarter != null && intentStarter.isValidReftype(row.getRef().getClass())) {
                // The lambda captures the final row, so each click reports the row bound at that
                // moment with CLICK_EVENT.
                ripple.setOnClickListener(v -> intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, row));
            } else {
                ripple.setOnClickListener(null);
            }
        }
    }

}
