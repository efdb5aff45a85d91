/*
 * Renders TikAddMediaItem entries in a media list, either as a last-used-media tile or as an add
 * button whose top icon depends on the item type. The delegate matches items by their own class
 * rather than by a wrapped row, and on bind passes each item and the listener to the holder. For
 * type 3 the holder shows the last-used container and reads the last used media from TikMediaUtils
 * with the view's context. Types 0, 1 and 2 show the text button with a type-specific drawable.
 * Clicks go back to the host through AddMediaAdapterDelegateListener.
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

import com.tickaroo.ui.R;
import com.tickaroo.ui.media.TikAddMediaItem;
import com.tickaroo.ui.media.TikIMediaScreenItem;
import com.tickaroo.ui.model.media.TikContentBitmap;
import com.tickaroo.ui.utils.TikMediaUtils;

import java.util.List;

public class TikAddMediaAdapterDelegate extends AbstractRowAdapterDelegate<TikIMediaScreenItem, TikIMediaScreenItem, TikAddMediaAdapterDelegate.AddMediaViewHolder> {

    private AddMediaAdapterDelegateListener listener;

    /**
     * Host callbacks: the first receives the item's type code unchanged, and the second receives
     * the content URI and video flag of the last used media.
     */
    public interface AddMediaAdapterDelegateListener {
        void onAddMediaItemClicked(int type);
        void onUseLastItemClicked(String uri, boolean isVideo);
    }


    public TikAddMediaAdapterDelegate(Activity activity, AddMediaAdapterDelegateListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull TikIMediaScreenItem item, @NonNull List<TikIMediaScreenItem> items, int position) {
        // Unlike the row delegates that unwrap getRow, this delegate tests the item itself.
        return item instanceof TikAddMediaItem;
    }

    @NonNull
    @Override
    public AddMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new AddMediaViewHolder(inflater.inflate(R.layout.row_add_media_single, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikIMediaScreenItem item, @NonNull AddMediaViewHolder viewHolder) {
        viewHolder.bindView((TikAddMediaItem) item, listener);
    }

    static class AddMediaViewHolder extends RecyclerView.ViewHolder {

        private TextView text;
        private TextView lastText;
        private ImageView lastUsedImage;
        private View lastContainer;
        private View lastVideoIcon;

        public AddMediaViewHolder(@NonNull View view) {
            super(view);
            text = view.findViewById(R.id.row_add_media_text);
            lastText = view.findViewById(R.id.row_media_last);
            lastUsedImage = view.findViewById(R.id.row_media_last_image);
            lastContainer = view.findViewById(R.id.row_media_last_container);
            lastVideoIcon = view.findViewById(R.id.row_media_last_video_icon);

        }

        public void bindView(@NonNull final TikAddMediaItem mediaItem, final AddMediaAdapterDelegateListener listener) {


            // type 3: last used media
            if (mediaItem.getType() == 3) {
                lastContainer.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);

                lastText.setText(mediaItem.getText());
                // The media is fetched on each bind, so the tile reflects what TikMediaUtils
                // reports at bind time. When it returns null, the text is still shown, but no
                // click listener, image or video icon is set.
                final TikContentBitmap lastMedia = TikMediaUtils.getLastUsedMedia(itemView.getContext());

                if (lastMedia != null) {
                    if (listener != null) {
                        // The lambda captures lastMedia, so a click reports the URI and video flag
                        // read during this bind, even if the last used media changes later.
                        lastText.setOnClickListener(v -> listener.onUseLastItemClicked(lastMedia.getContentUri(), lastMedia.isVideo()));
                    }

                    if (lastMedia.getBitmap() != null) {
                        lastUsedImage.setImageBitmap(lastMedia.getBitmap());
                    }

                    // The video icon's visibility is set in both branches, so a reused holder
                    // matches the current media.
                    if (lastMedia.isVideo()) {
                        lastVideoIcon.setVisibility(View.VISIBLE);
                    } else {
                        lastVideoIcon.setVisibility(View.GONE);
                    }
                }

            } else {
                // The two layouts swap visibility, so only one of them shows for any item.
                lastContainer.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);

                // text
                text.setText(mediaItem.getText());

                if (mediaItem.getType() == 0) {
                    // Each type puts its drawable in the top slot, above the text.
                    text.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.getContext(), R.drawable.media_camera_add), null, null);
                } else if (mediaItem.getType() == 1) {
                    text.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.getContext(), R.drawable.media_video_add), null, null);
                } else if (mediaItem.getType() == 2) {
                    text.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.getContext(), R.drawable.media_library_add), null, null);
                }

                // Passes the item's type so the host can tell the buttons apart; for example, a
                // tap on a type-1 item calls onAddMediaItemClicked(1).
                if (listener != null && mediaItem.getType() != 3) {
                    text.setOnClickListener(v -> listener.onAddMediaItemClicked(mediaItem.getType()));
                }
            }
        }
    }

}
