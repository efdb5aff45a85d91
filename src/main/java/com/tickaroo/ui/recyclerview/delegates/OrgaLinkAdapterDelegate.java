/*
 * Shows ILinkRow rows as a title with an optional subtitle and image, a detail icon, and a state
 * icon used when the row's appearance contains a marker. The delegate claims items by row type and
 * inflates row_orga_link once per holder. On each bind it hands the row, its intent starter and
 * its image loader to the holder, which sets text, visibility, colors and the click listener. The
 * holder looks up its views once in its constructor and reuses them on every later bind.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.ILinkRow;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;

import java.util.List;

public class OrgaLinkAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, OrgaLinkAdapterDelegate.OrgaLinkRowViewHolder> {

    /**
     * Both collaborators are passed down on every bind instead of being stored in the holder, so
     * one delegate instance serves every holder it creates.
     */
    private ITikIntentStarter intentStarter;
    private ITikImageLoader imageLoader;

    public OrgaLinkAdapterDelegate(Activity activity, ITikIntentStarter intentStarter, ITikImageLoader imageLoader) {
        super(activity);
        this.intentStarter = intentStarter;
        this.imageLoader = imageLoader;
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        // Only the runtime type of the wrapped row decides the match; the list and the position
        // are not consulted.
        return item.getRow() instanceof ILinkRow;
    }

    @NonNull
    @Override
    public OrgaLinkRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent's layout params are still applied.
        return new OrgaLinkRowViewHolder(inflater.inflate(R.layout.row_orga_link, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull OrgaLinkRowViewHolder viewHolder) {
        // The cast relies on isForViewType having matched this item only because its row is an
        // ILinkRow.
        viewHolder.bindView((ILinkRow) item.getRow(), intentStarter, imageLoader);
    }

    static class OrgaLinkRowViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView subtitle;
        private ImageView image;
        private ImageView detailIcon;
        private ImageView stateIcon;
        private ViewGroup clickContainer;

        public OrgaLinkRowViewHolder(@NonNull View view) {
            super(view);

            title = view.findViewById(R.id.row_orga_link_title);
            subtitle = view.findViewById(R.id.row_orga_link_subtitle);
            image = view.findViewById(R.id.row_orga_link_image);
            detailIcon = view.findViewById(R.id.row_orga_link_detail_icon);
            stateIcon = view.findViewById(R.id.row_orga_link_state_icon);
            clickContainer = view.findViewById(R.id.click_container);
        }

        /**
         * Holders are recycled, so every view touched here must be reset on each bind; the click
         * listener is set for clickable rows and cleared otherwise, so a recycled holder never
         * keeps an earlier row's listener.
         */
        public void bindView(@NonNull ILinkRow row, ITikIntentStarter intentStarter, ITikImageLoader imageLoader) {

            // title
            title.setText(row.getTitle());
            // The detail icon is made visible again on each bind, because the marked-appearance
            // branch below may have hidden it on an earlier row.
            detailIcon.setVisibility(View.VISIBLE);

            // image
            IImage rowImage = row.getImage();
            // An image is loaded only when an image object exists and its URL is non-empty.
            // Otherwise the view becomes INVISIBLE rather than GONE, so it still takes up its
            // layout space.
            if (rowImage != null && TikStringUtils.isNotEmpty(rowImage.getImageUrl())) {
                imageLoader.loadImage(itemView.getContext(), rowImage.getImageUrl(), image);
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.INVISIBLE);
            }

            // subtitle
            if (TikStringUtils.isNotEmpty(row.getText())) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(row.getText());
            } else {
                // GONE removes the subtitle from the layout entirely, unlike the image slot above.
                subtitle.setVisibility(View.GONE);
            }

            // appearance
            if (row.getAppearance() != null) {
                boolean isFinished = false;
                String[] appearance = row.getAppearance();

                // Every entry is scanned with no early exit, and any entry equal to "u" sets
                // isFinished. For example, {"a","u"} gives true, while {"a"} or an empty array
                // gives false.
                for (String temp : appearance) {
                    if (temp.equals("u")) {
                        isFinished = true;
                    }
                }

                // A marked row gets a lighter title color, and its state icon replaces the detail
                // icon and shows row.getIcon() through the image loader. An unmarked row gets the
                // content text color and hides the state icon.
                if (isFinished) {
                    title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textColor_light));
                    stateIcon.setVisibility(View.VISIBLE);
                    detailIcon.setVisibility(View.GONE);
                    imageLoader.loadImage(itemView.getContext(), row.getIcon(), stateIcon);

                } else {
                    title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textColor_content));
                    stateIcon.setVisibility(View.GONE);
                }
            }

            // Click
            if (intentStarter != null && intentStarter.isValidReftype(row.getRef().getClass())) {
                clickContainer.setOnClickListener(v -> intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, row));
            } else {
                clickContainer.setOnClickListener(null);
            }
        }
    }
}
