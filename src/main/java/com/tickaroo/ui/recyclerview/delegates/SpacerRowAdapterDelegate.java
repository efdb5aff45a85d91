/*
 * Claims every item whose row is a TikSpacerRow and gives it a plain, full-width view whose height
 * is 8 dp converted to pixels with the parent's display metrics. Binding does nothing, because the
 * view has no content.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.model.screen.TikSpacerRow;

import java.util.List;

/** Shows a {@link TikSpacerRow} as empty vertical space between cards. */
public class SpacerRowAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, SpacerRowAdapterDelegate.SpacerViewHolder> {

    /**
     * At density 3.0 this gives dpToPx(8) = 24 px; at 1.5 it gives 12 px.
     */
    private static final int SPACER_HEIGHT_DP = 8;

    public SpacerRowAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        return item.getRow() instanceof TikSpacerRow;
    }

    @NonNull
    @Override
    protected SpacerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = new View(parent.getContext());
        // The height is computed once for each created holder and kept when the holder is bound to
        // other spacer rows.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                TikDimensionConverter.dpToPx(parent.getContext(), SPACER_HEIGHT_DP)));
        return new SpacerViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull SpacerViewHolder holder) {
    }

    static class SpacerViewHolder extends RecyclerView.ViewHolder {
        SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
