/*
 * Binds the footer row, which has no data of its own. When the intent starter accepts UrlRef,
 * tapping the footer opens a URL taken from a string resource.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.apimodel.android.UrlRef;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikFooterRow;
import com.tickaroo.ui.model.screen.TikScreenItem;

import java.util.List;

public class FooterAdatperDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, FooterAdatperDelegate.FooterViewHolder> {

    private ITikIntentStarter intentStarter;

    public FooterAdatperDelegate(Activity activity, ITikIntentStarter intentStarter) {
        super(activity);
        this.intentStarter = intentStarter;
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> list, int position) {
        return item.getRow() instanceof TikFooterRow;
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent) {
        return new FooterViewHolder(inflater.inflate(R.layout.row_tickaroo_footer, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull FooterViewHolder holder) {
        // The item is ignored, because the footer content is fixed by its layout and resources.
        holder.bindView(intentStarter);
    }

    /**
     * View Holder for Tika Footer
     * */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(ITikIntentStarter intentStarter) {
            // The listener is never cleared, but the intent starter is the same for every bind of
            // this delegate. So all footer holders get the same outcome.
            if (intentStarter != null && intentStarter.isValidReftype(UrlRef.class)) {
                itemView.setOnClickListener(v -> {
                    UrlRef ref = new UrlRef();
                    // The URL is read from resources at click time, using the view's context.
                    ref.setUrl(itemView.getContext().getString(R.string.row_footer_linking));
                    intentStarter.startIntent(ref, null);
                });
            }
        }
    }
}
