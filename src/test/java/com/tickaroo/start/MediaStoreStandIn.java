/*
 * Provides a MediaStore replacement that the tests register under the MediaStore authority. insert
 * hands out increasing ids and backs each one with a file in the cache directory. openFile and the
 * registered output stream both write that same file, and query reports its path. update claims
 * success and delete removes nothing.
 */
package com.tickaroo.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the device's MediaStore (Robolectric has none): each inserted entry is a file in the cache dir, written
 * through its output stream or file descriptor, with its path in the data column.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Ids start at 1 and are unique per provider instance, so repeated inserts never share a file.
     */
    private final AtomicInteger ids = new AtomicInteger();

    private File file(Uri uri) {
        // The file name comes from the last path segment, which is the appended id; an entry
        // ending in /5 maps to mediastore-5.
        return new File(getContext().getCacheDir(), "mediastore-" + uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up; files come into existence only when an entry is written.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new entry's uri is the given collection uri with the next id appended.
        Uri entry = ContentUris.withAppendedId(uri, ids.incrementAndGet());
        // Robolectric cannot close a provider's ParcelFileDescriptor on Java 17, so openOutputStream gets a plain stream.
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(entry, () -> {
            try {
                // Each request for the stream creates or truncates the entry's file.
                return new FileOutputStream(file(entry));
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return entry;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode string, e.g. "w" or "r", is turned into ParcelFileDescriptor flags; reading an
        // entry that was never written throws FileNotFoundException.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Whatever projection or selection is asked for, the cursor has the single data column and
        // one row with the entry's file path.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        cursor.addRow(new Object[]{file(uri).getPath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one updated row without storing the values.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted; the file stays in the cache directory.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any entry.
        return null;
    }
}
