/*
 * Backs a media upload form field with a RecyclerView adapter whose rows are built from the
 * current media value. setDescriptor stores the descriptor and pushes its default value through
 * setValue. setValue stores the items, reports them to the callback, updates the count badge and
 * rebuilds the rows: add-media buttons depending on camera and storage permission, then one row
 * per media item, or an info row when there are none. Tapping a media row opens a popup of that
 * item's menu actions, and a chosen IRubikAction goes back to the callback. Picked files enter
 * through addImage and addVideo, which forward to the delegate.
 */
package com.tickaroo.ticker.write.form;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tickaroo.apimodel.IMenuAction;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.imageloader.common.TikIconPackLoader;
import com.tickaroo.onair.utils.TikCameraUtils;
import com.tickaroo.rubik.ui.write.IMediaUploadAreaFormFieldDelegate;
import com.tickaroo.rubik.ui.write.MediaUploadAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IMediaUploadAreaFormField;
import com.tickaroo.ticker.write.adapter.delegates.TikMediaInfoAdapterDelegate;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.media.TikAddMediaItem;
import com.tickaroo.ui.media.TikIMediaScreenItem;
import com.tickaroo.ui.media.TikMediaInfoItem;
import com.tickaroo.ui.media.TikMediaItem;
import com.tickaroo.ui.recyclerview.delegates.TikAddMediaAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.TikMediaItemAdapterDelegate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Media Field
 */
public class TikMediaUploadAreaFormField extends ListDelegationAdapter<List<TikIMediaScreenItem>>
        implements IMediaUploadAreaFormField, TikMediaItemAdapterDelegate.MediaItemAdapterDelegateListener {

    public interface MediaUploadAreaFormFieldCallback {
        void setMediaData(IRowMediaItem[] mediaItems, IMediaUploadAreaFormFieldDelegate delegate, MediaUploadAreaFormFieldDescriptor descriptor);

        void triggerRubikAction(IRubikAction rubikAction);
    }

    /**
     * Extra key under which each popup entry's intent carries its IMenuAction, so the click
     * handler can recover which action was chosen.
     */
    private static String KEY_ACTION = "key_action";
    private RecyclerView recyclerView;
    private TextView mediaItemCount;
    private Context context;
    /**
     * Optional; setValue skips reporting to it when it is null.
     */
    private MediaUploadAreaFormFieldCallback callback;
    /**
     * Attention: only use for equality checks
     */
    private int prevItemCount = 0;
    private IRowMediaItem[] mediaItems;
    private IMediaUploadAreaFormFieldDelegate delegate;
    private MediaUploadAreaFormFieldDescriptor descriptor;

    public TikMediaUploadAreaFormField(Activity activity,
                                       RecyclerView recyclerView,
                                       TextView mediaItemCount,
                                       TikAddMediaAdapterDelegate.AddMediaAdapterDelegateListener addMediaAdapterDelegateListener,
                                       MediaUploadAreaFormFieldCallback callback,
                                       ITikImageLoader imageLoader) {
        // The application context outlives the activity; it is used for toasts, camera and
        // permission checks, and icon loading.
        context = activity.getApplicationContext();
        this.mediaItemCount = mediaItemCount;
        this.callback = callback;
        this.recyclerView = recyclerView;

        /*
         * Register Delegates
         */
        delegatesManager.addDelegate(99, new TikMediaInfoAdapterDelegate(activity));
        // The info delegate above is fixed to view type 99, while this delegate and the next get
        // view types chosen by the delegates manager.
        delegatesManager.addDelegate(new TikAddMediaAdapterDelegate(activity, addMediaAdapterDelegateListener));
        // This field is the media item listener and receives row taps through onMediaItemClicked.
        delegatesManager.addDelegate(new TikMediaItemAdapterDelegate(activity, imageLoader, this));
    }

    public void setDelegate(IMediaUploadAreaFormFieldDelegate delegate) {
        this.delegate = delegate;
        // Gives the delegate a reference back to this field.
        delegate.setFormField(this);
    }

    public void setDescriptor(MediaUploadAreaFormFieldDescriptor descriptor) {
        // The descriptor is assigned before setValue so that buildMediaScreenItems can read its
        // titles and alt text.
        this.descriptor = descriptor;
        setValue(descriptor.getDefaultValue());
    }

    @Override
    public void setValue(IRowMediaItem[] value) {
        // The array is stored as given, and getValue returns the same reference.
        mediaItems = value;
        if (callback != null) {
            callback.setMediaData(value, delegate, descriptor);
        }

        // The badge shows the item count, for example "3" for three items, and is hidden for a
        // null or empty value.
        if (value == null || value.length == 0) {
            mediaItemCount.setVisibility(View.GONE);
        } else {
            mediaItemCount.setVisibility(View.VISIBLE);
            mediaItemCount.setText(String.valueOf(value.length));
        }

        buildMediaScreenItems();
    }

    @Override
    public IRowMediaItem[] getValue() {
        return mediaItems;
    }

    @Override
    public void setError(String error) {
        // A null or empty error shows nothing; any other text appears as a long toast.
        if (TikStringUtils.isNotEmpty(error)) {
            Toast.makeText(context, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        // Hiding uses INVISIBLE rather than GONE, so the list keeps its space in the layout.
        if (isVisible) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    private void buildMediaScreenItems() {
        // diffIndex is the number of add buttons in front of the media rows; it depends on the
        // camera and the storage permission.
        int diffIndex = 0;
        // The existing list is cleared in place, so the adapter keeps working on the same list
        // instance.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        // Media Add Items
        if (TikCameraUtils.hasCamera(context)) {
            // The image and video buttons appear only on devices with a camera, and together they
            // add 2 to diffIndex.
            items.add(new TikAddMediaItem(descriptor.getUseImageTitle(), 0));
            items.add(new TikAddMediaItem(descriptor.getUseVideoTitle(), 1));
            diffIndex += 2;
        }

        // The library and latest buttons both depend on READ_EXTERNAL_STORAGE, so with a camera
        // and that permission there are four add buttons before the media rows.
        if (RxPermissions.getInstance(context).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            items.add(new TikAddMediaItem(descriptor.getUseLibraryTitle(), 2));
            diffIndex++;
        }

        if (RxPermissions.getInstance(context).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            items.add(new TikAddMediaItem(descriptor.getUseLatestTitle(), 3));
            diffIndex++;
        }

        // preStart marks the first media or info row: 4 with a camera and the permission, 0 with
        // neither.
        int preStart = diffIndex;

        if (mediaItems != null && mediaItems.length > 0) {
            // Media Screen Items
            for (IRowMediaItem mediaItem : mediaItems) {
                items.add(new TikMediaItem(mediaItem));
            }
        }

        // Media Info Item
        if (mediaItems == null || mediaItems.length == 0) {
            // Either media rows or this info row is added, so the list always ends with at least
            // one row that is not an add button.
            items.add(new TikMediaInfoItem(descriptor.getAltText()));
        }

        int currentItemCount = items.size();
        // A change in row count forces a full refresh. With an equal count, only the rows from
        // preStart onward are notified; for example, 4 add buttons plus 3 media items give 7 rows
        // and notifyItemRangeChanged(4, 3).
        if (prevItemCount != currentItemCount) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeChanged(preStart, currentItemCount - preStart);
        }

        // Remember items count for next time
        prevItemCount = currentItemCount;
    }

    public void addVideo(String filepath, String createdAt, String name) {
        // A null or empty path, or a missing delegate, is ignored without any message.
        if (delegate != null && TikStringUtils.isNotEmpty(filepath)) {
            delegate.addVideo(filepath, createdAt, name);
        }
    }

    public void addImage(String filepath, String createdAt, String name) {
        if (delegate != null && TikStringUtils.isNotEmpty(filepath)) {
            delegate.addImage(filepath, createdAt, name);
        }
    }

    public void addVideo(String filepath) {
        // Goes through the three-argument form, so the same path and delegate checks apply.
        addVideo(filepath, "", "");
    }

    public void addImage(String filepath) {
        addImage(filepath, "", "");
    }

    @Override
    public void onMediaItemClicked(View view, IRowMediaItem mediaItem) {
        // Items without a menu or without menu entries ignore the tap.
        if (mediaItem.getMenu() != null && mediaItem.getMenu().getItems() != null) {
            // The row is dimmed while the popup is open and restored to full opacity on any entry
            // click or on dismissal.
            view.setAlpha(0.3f);
            PopupMenu popupMenu = new PopupMenu(recyclerView.getContext(), view);
            popupMenu.setOnMenuItemClickListener(item -> {
                view.setAlpha(1f);
                // All entries share id 0, so the action is read back from the entry's intent
                // rather than from its id.
                Serializable action = item.getIntent().getSerializableExtra(KEY_ACTION);
                if (action instanceof IRubikAction) {
                    callback.triggerRubikAction((IRubikAction) action);
                    return true;
                }
                // Returning false for an action that is not an IRubikAction leaves the click
                // unhandled by this listener.
                return false;
            });

            popupMenu.setOnDismissListener(menu -> view.setAlpha(1f));

            for (IMenuAction menuAction : mediaItem.getMenu().getItems()) {
                Drawable drawable = TikIconPackLoader.getInstance().getDrawable(menuAction.getIcon(), context);
                Intent intent = new Intent();
                intent.putExtra(KEY_ACTION, menuAction);
                // Every entry uses group, id and order 0; Android keeps insertion order for equal
                // order values, so entries follow the order of the item's menu list.
                popupMenu.getMenu().add(0, 0, 0, menuAction.getTitle())
                                .setIcon(drawable)
                                .setIntent(intent)
                                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }

            popupMenu.show();
        }
    }
}
