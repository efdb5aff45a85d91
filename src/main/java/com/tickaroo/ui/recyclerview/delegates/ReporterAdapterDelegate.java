/*
 * Renders IOwnerMetaRow rows as an owner card with a name, an avatar image, an optional click that
 * reports the owner, and a line of equally weighted meta-info columns built in code. The delegate
 * selects items by row type and forwards each bind, with its image loader and intent starter, to
 * the holder. On every bind the holder empties the info container and creates new views for the
 * current meta infos, so the row's columns are rebuilt from scratch each time.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IOwner;
import com.tickaroo.apimodel.IOwnerMetaRow;
import com.tickaroo.apimodel.IProfileHeaderMetaInfo;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;

import java.util.List;

public class ReporterAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ReporterAdapterDelegate.ReporterViewHolder> {

    private ITikImageLoader imageLoader;
    private ITikIntentStarter intentStarter;

    public ReporterAdapterDelegate(Activity activity, ITikImageLoader imageLoader, ITikIntentStarter intentStarter) {
        super(activity);
        this.imageLoader = imageLoader;
        this.intentStarter = intentStarter;
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        // Only the row's runtime type is checked; the owner and its meta infos are read later, in
        // bind.
        return item.getRow() instanceof IOwnerMetaRow;
    }

    @NonNull
    @Override
    public ReporterViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ReporterViewHolder(inflater.inflate(R.layout.row_reporter, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull ReporterViewHolder viewHolder) {
        // The cast matches the type check in isForViewType.
        viewHolder.bind((IOwnerMetaRow) item.getRow(), imageLoader, intentStarter);
    }

    /**
     * clickContainer, used in bind, is not declared here; it is inherited from TikCardViewHolder.
     */
    static class ReporterViewHolder extends TikCardViewHolder {

        private ImageView userImage;
        private TextView name;
        private LinearLayout infoContainer;

        public ReporterViewHolder(@NonNull View view) {
            super(view);

            this.userImage = view.findViewById(R.id.ticker_row_reporter_image);
            this.name = view.findViewById(R.id.ticker_row_reporter_name);
            this.infoContainer = view.findViewById(R.id.ticker_row_reporter_info_container);
        }

        public void bind(@NonNull IOwnerMetaRow row, ITikImageLoader imageLoader, ITikIntentStarter intentStarter) {

            final IOwner owner = row.getOwner();

            // data
            name.setText(owner.getName());
            // The loader receives a default user drawable along with the owner's image URL.
            imageLoader.loadImage(itemView.getContext(), owner.getImage().getImageUrl(), userImage, R.drawable.ic_tickaroo_user_default);

            // infos
            infoContainer.removeAllViews();

            // click
            if (owner.getRef() != null) {
                // Listener is only set when a ref exists and is cleared otherwise, so a recycled
                // holder does not keep a previous owner's click.
                clickContainer.setOnClickListener((v) -> intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, owner));
            } else {
                clickContainer.setOnClickListener(null);
            }

            // metainfos
            if (row.getMetaInfos() != null) {
                // The container was emptied earlier in this bind, so columns from a previous row
                // never stack up here. One column is added per meta info, in list order. An empty
                // list leaves the container visible but holding no children.
                infoContainer.setVisibility(View.VISIBLE);
                for (IProfileHeaderMetaInfo metaInfo : row.getMetaInfos()) {
                    infoContainer.addView(getLayoutForMetaInfo(metaInfo));
                }
            } else {
                infoContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Builds a vertical column with width 0 and weight 1, so that in a horizontally laid out
         * parent all columns share the width equally; for example, three meta infos get a third
         * each.
         */
        private LinearLayout getLayoutForMetaInfo(IProfileHeaderMetaInfo metaInfo) {

            LinearLayout ll = new LinearLayout(itemView.getContext());
            ll.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llParams.weight = 1;
            ll.setLayoutParams(llParams);

            // title
            TextView title = new TextView(new ContextThemeWrapper(itemView.getContext(), R.style.ticker_row_reporter_meta_info_title));
            // The first, title-styled view displays the meta info's subtitle text, and the second,
            // subtitle-styled view displays its title. Because the views are created in code, each
            // style is applied through a ContextThemeWrapper.
            title.setText(metaInfo.getSubtitle());

            ll.addView(title);

            // subtitle
            TextView subtitle = new TextView(new ContextThemeWrapper(itemView.getContext(), R.style.ticker_row_reporter_meta_info_subtitle));
            subtitle.setText(metaInfo.getTitle());

            ll.addView(subtitle);

            return ll;
        }

    }

}
