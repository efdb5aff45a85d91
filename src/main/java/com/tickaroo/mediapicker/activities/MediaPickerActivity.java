/*
 * Shows the device's photos and/or videos in a three-column grid and returns the chosen ones to
 * the caller. open() passes MediaOptions as a serializable extra, and onCreate reads them and
 * fills items from MediaStore. A tap either returns one item at once or toggles it in selected; in
 * multi mode a Done menu action returns the whole list. The click handler and the adapter share
 * items and selected, and the adapter dims selected cells. getMediaItemSelected reads the
 * parcelable ArrayList back out of the result intent.
 */
package com.tickaroo.mediapicker.activities;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.tickaroo.mediapicker.MediaOptions;

import java.util.ArrayList;
import java.util.List;

/** Lets the user pick photos and/or videos from the device's MediaStore and returns them as the result. */
public class MediaPickerActivity extends AppCompatActivity {

    private static final String EXTRA_OPTIONS = "mediapicker_options";
    private static final String EXTRA_SELECTED = "mediapicker_selected";
    private static final int MENU_DONE = 1;

    private MediaOptions options;
    private final List<com.tickaroo.mediapicker.MediaItem> items = new ArrayList<>();
    /**
     * Holds instances taken from items. Because MediaItem has no equals, remove and contains match
     * by identity, which works because the same objects stay in items.
     */
    private final List<com.tickaroo.mediapicker.MediaItem> selected = new ArrayList<>();
    private GridView grid;

    public static void open(Activity activity, int requestCode, MediaOptions options) {
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        intent.putExtra(EXTRA_OPTIONS, options);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The media picked in the result intent, or null when there is none. */
    public static List<com.tickaroo.mediapicker.MediaItem> getMediaItemSelected(Intent data) {
        if (data == null) {
            return null;
        }
        // A pick ended with Back sets no result, so data arrives here as null.
        return data.getParcelableArrayListExtra(EXTRA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = (MediaOptions) getIntent().getSerializableExtra(EXTRA_OPTIONS);
        // A missing extra falls back to the Builder defaults, which allow one photo.
        if (options == null) {
            options = new MediaOptions.Builder().build();
        }
        grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new MediaAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onItemClicked(items.get(position)));

        setContentView(grid);

        loadMedia();
    }

    private boolean isMulti() {
        // True when any allowed type permits several. With both types allowed and only multiVideo
        // set, Done appears, yet a tap on a photo still takes the single path in onItemClicked.
        return (options.canSelectPhoto() && options.canSelectMultiPhoto())
                || (options.canSelectVideo() && options.canSelectMultiVideo());
    }

    private void loadMedia() {
        // items is cleared first so a rerun does not list entries twice. Photos are queried before
        // videos, so the grid shows all photos newest first, then all videos.
        items.clear();
        if (options.canSelectPhoto()) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, com.tickaroo.mediapicker.MediaItem.TYPE_PHOTO);
        }
        if (options.canSelectVideo()) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, com.tickaroo.mediapicker.MediaItem.TYPE_VIDEO);
        }
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    private void query(Uri collection, int type) {
        // Only _ID is projected, sorted by DATE_ADDED descending. Each row becomes a content uri
        // by appending its id to the collection, e.g. id 42 to the images collection.
        try (Cursor cursor = getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor from the resolver leaves this collection out of the grid.
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                items.add(new com.tickaroo.mediapicker.MediaItem(type, ContentUris.withAppendedId(collection, cursor.getLong(0))));
            }
        } catch (SecurityException e) {
            // no permission to read the media: nothing to pick
        }
    }

    private void onItemClicked(com.tickaroo.mediapicker.MediaItem item) {
        // Whether a tap is single or multi comes from the tapped item's type, not from isMulti().
        boolean multi = item.isVideo() ? options.canSelectMultiVideo() : options.canSelectMultiPhoto();
        if (!multi) {
            // In single mode the tapped item replaces any earlier selection and the activity
            // finishes at once.
            selected.clear();
            selected.add(item);
            finishWithSelection();
            return;
        }
        // remove returns false when the item was not selected, so one tap adds it and the next tap
        // removes it.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        // Re-runs onPrepareOptionsMenu so Done is enabled only while something is selected.
        invalidateOptionsMenu();
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        // putParcelableArrayListExtra takes an ArrayList, and the copy keeps later changes to
        // selected out of the result.
        data.putParcelableArrayListExtra(EXTRA_SELECTED, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isMulti()) {
            menu.add(Menu.NONE, MENU_DONE, Menu.NONE, android.R.string.ok)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // In single mode no Done item was added, so findItem gives null.
        MenuItem done = menu.findItem(MENU_DONE);
        if (done != null) {
            done.setEnabled(!selected.isEmpty());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DONE) {
            finishWithSelection();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            // Three square cells per row, so a 1080-pixel-wide grid gives 360. Before layout the
            // width is 0, and 300 is used instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 300;
            view.setLayoutParams(new GridView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            com.tickaroo.mediapicker.MediaItem item = items.get(position);
            view.setImageBitmap(thumbnail(item));
            // Half opacity marks a selected cell; notifyDataSetChanged in onItemClicked redraws it
            // after each toggle.
            view.setAlpha(selected.contains(item) ? 0.5f : 1f);
            return view;
        }

        private Bitmap thumbnail(com.tickaroo.mediapicker.MediaItem item) {
            // parseId reads the trailing number that query() appended, which is the MediaStore row
            // id.
            long id = ContentUris.parseId(item.getUriOrigin());
            try {
                if (item.isVideo()) {
                    return MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, null);
                }
                return MediaStore.Images.Thumbnails.getThumbnail(getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null);
            } catch (RuntimeException e) {
                // Any runtime failure while loading the thumbnail leaves the cell without an
                // image.
                return null;
            }
        }
    }
}
