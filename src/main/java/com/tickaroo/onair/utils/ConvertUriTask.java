package com.tickaroo.onair.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a captured media uri into a file uri the upload can read: file uris pass through, content
 * uris are copied into the app's cache (mediaType 3 = video, else image).
 */
public class ConvertUriTask extends AsyncTask<Uri, Void, Uri> {

    private final Context context;
    private final int mediaType;
    private final boolean copyContent;
    private final IConvertUriCallback callback;

    public ConvertUriTask(Context context, int mediaType, boolean copyContent, IConvertUriCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mediaType = mediaType;
        this.copyContent = copyContent;
        this.callback = callback;
    }

    @Override
    protected Uri doInBackground(Uri... uris) {
        Uri uri = uris.length > 0 ? uris[0] : null;
        if (uri == null) {
            return null;
        }
        if (!copyContent || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri;
        }
        File file = new File(context.getCacheDir(), "media_" + System.currentTimeMillis() + (mediaType == 3 ? ".mp4" : ".jpg"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Uri uri) {
        callback.setConvertedUri(uri);
    }
}
