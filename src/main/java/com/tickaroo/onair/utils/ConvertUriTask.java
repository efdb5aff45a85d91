/*
 * Runs the conversion in doInBackground and passes the result on in onPostExecute, so the callback
 * always runs on the main thread, even when the result is null.
 */
package com.tickaroo.onair.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

/**
 * Turns a captured media file into a MediaStore entry ({@link TikCameraUtils#convertFileUriToContentUri}, mediaType 3 =
 * video, else image) off the main thread and hands its content uri to the callback.
 */
public class ConvertUriTask extends AsyncTask<Uri, Void, Uri> {

    private final Context context;
    private final int mediaType;
    private final boolean useSampling;
    private final IConvertUriCallback callback;

    public ConvertUriTask(Context context, int mediaType, boolean useSampling, IConvertUriCallback callback) {
        // The application context is kept so that a running task does not hold an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mediaType = mediaType;
        this.useSampling = useSampling;
        this.callback = callback;
    }

    @Override
    protected Uri doInBackground(Uri... uris) {
        // With no uri, or a null first uri, the conversion is skipped and the callback gets null;
        // any further uris are ignored.
        return uris.length > 0 && uris[0] != null ? TikCameraUtils.convertFileUriToContentUri(context, uris[0], mediaType, useSampling) : null;
    }

    @Override
    protected void onPostExecute(Uri uri) {
        callback.setConvertedUri(uri);
    }
}
