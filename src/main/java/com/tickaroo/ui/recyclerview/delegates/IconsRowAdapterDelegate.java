/*
 * Shows a row of icons in a grid. The holder picks a column width and item layout based on whether
 * the row is important, then hands the row's items to a BaseAdapter that the grid uses to create
 * each icon view. Only important rows react to icon clicks, passing the clicked item to the intent
 * starter.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IIconsRow;
import com.tickaroo.apimodel.IRowIconItem;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.imageloader.common.TikIconPackLoader;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;
import com.tickaroo.ui.views.TikGridView;

import java.util.List;

public class IconsRowAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, IconsRowAdapterDelegate.IconsRowAdapterViewHolder> {

    /**
     * Dereferenced without a null check on icon clicks in important rows.
     */
    private ITikIntentStarter intentStarter;

    public IconsRowAdapterDelegate(Activity activity, ITikIntentStarter intentStarter) {
        super(activity);
        this.intentStarter = intentStarter;
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> list, int position) {
        return item.getRow() instanceof IIconsRow;
    }

    @Override
    public IconsRowAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        return new IconsRowAdapterViewHolder(inflater.inflate(R.layout.row_icons, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull IconsRowAdapterViewHolder holder) {
        holder.bindView((IIconsRow)item.getRow(), intentStarter);
    }

    /**
     * View Holder for icons in IconsRow
     */
    static class IconsRowAdapterViewHolder extends TikCardViewHolder {
        private TextView iconsTitle;
        private TikGridView iconsHolder;

        public IconsRowAdapterViewHolder(View itemView) {
            super(itemView);

            iconsTitle = (TextView) itemView.findViewById(R.id.icons_title);
            iconsHolder = (TikGridView) itemView.findViewById(R.id.icons_holder);
        }

        public void bindView(IIconsRow row, ITikIntentStarter intentStarter) {
            // Important rows hide the title and use wide columns with per-icon clicks. Other rows
            // show the first item's title and wide columns get no click handling. The click
            // listener from an important bind is cleared when a holder is bound to another row.
            if(row.getImportant()){
                iconsTitle.setVisibility(View.GONE);

                iconsHolder.setColumnWidth((int)itemView.getContext().getResources().getDimension(R.dimen.row_icons_width_big));
                // A new adapter is created on each bind, so the grid always reflects the current
                // row's items.
                iconsHolder.setAdapter(new IconRowImageAdapter(itemView.getContext(), row, true));
                iconsHolder.setOnItemClickListener((parent, view, position, id) -> {
                    // The position indexes the same items array the adapter reads, so it matches
                    // the tapped icon.
                    IRowIconItem item = row.getItems()[position];
                    intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, item);
                });

            } else {
                // Non-important rows must have at least one item, because the title comes from
                // item 0.
                iconsTitle.setText(row.getItems()[0].getTitle());
                iconsTitle.setVisibility(View.VISIBLE);

                iconsHolder.setColumnWidth((int)itemView.getContext().getResources().getDimension(R.dimen.row_icons_width_small));
                iconsHolder.setAdapter(new IconRowImageAdapter(itemView.getContext(), row, false));
                iconsHolder.setOnItemClickListener(null);
            }
        }
    }

    /**
     * ImageAdapter for Icons in IconRow
     */
    static class IconRowImageAdapter extends BaseAdapter {
        private Context context;
        private IIconsRow iconsRow;
        private boolean isImportant;

        public IconRowImageAdapter(Context context, IIconsRow row, boolean isImportant) {
            this.context = context;
            this.iconsRow = row;
            this.isImportant = isImportant;
        }

        @Override
        public int getCount() {
            // The count follows the items array length, and getItems() must not be null.
            return iconsRow.getItems().length;
        }

        @Override
        public Object getItem(int i) {
            return iconsRow.getItems()[i];
        }

        @Override
        public long getItemId(int i) {
            // All ids are 0, so no caller can tell items apart by id.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            IRowIconItem item = iconsRow.getItems()[i];
            View v;
            // A recycled view is reused only when it is a LinearLayout. Otherwise the layout for
            // this adapter's mode is inflated.
            if (view instanceof LinearLayout) {
                v = view;
            } else {
                v = LayoutInflater.from(context).inflate(isImportant ? R.layout.row_icons_icon : R.layout.row_icons_icon_small, parent, false);
            }
            ImageView imageView = (ImageView) v.findViewById(R.id.icon);
            TextView textView = (TextView) v.findViewById(R.id.icon_title);
            // The icon is resolved by name through the icon pack loader into the image view.
            TikIconPackLoader.getInstance().loadDrawable(item.getIcon(), imageView);
            textView.setText(item.getTitle());
            return v;
        }
    }
}
