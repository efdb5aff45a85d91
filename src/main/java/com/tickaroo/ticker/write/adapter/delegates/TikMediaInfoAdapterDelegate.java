/*
 * Renders informational text rows in a media list: the delegate accepts only TikMediaInfoItem
 * instances, inflates row_media_info for them, and the view holder copies the item's info text
 * into its TextView.
 */
package com.tickaroo.ticker.write.adapter.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.ticker.write.R;
import com.tickaroo.ui.media.TikIMediaScreenItem;
import com.tickaroo.ui.media.TikMediaInfoItem;
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate;

import java.util.List;

public class TikMediaInfoAdapterDelegate
        extends AbstractRowAdapterDelegate<TikIMediaScreenItem, TikIMediaScreenItem, TikMediaInfoAdapterDelegate.MediaInfoViewHolder> {

    public TikMediaInfoAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(TikIMediaScreenItem item, List<TikIMediaScreenItem> items, int position) {
        // Selection is by runtime type, so the downcast in onBindViewHolder cannot fail for items
        // this delegate accepted.
        return item instanceof TikMediaInfoItem;
    }

    @Override
    public MediaInfoViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MediaInfoViewHolder(inflater.inflate(R.layout.row_media_info, parent, false));
    }

    @Override
    protected void onBindViewHolder(TikIMediaScreenItem item, MediaInfoViewHolder viewHolder) {
        TikMediaInfoItem mediaInfoItem = (TikMediaInfoItem) item;
        viewHolder.bindView(mediaInfoItem);
    }

    static class MediaInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView info;

        public MediaInfoViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per inflated row and reused on every rebind of the
            // recycled holder.
            info = (TextView) itemView.findViewById(R.id.row_media_info_text);
        }

        public void bindView(TikMediaInfoItem item) {
            info.setText(item.getInfo());
        }
    }
}
