/*
 * Uploads a local file to a store under a key and reports WAITING, IN_PROGRESS with byte counts,
 * then COMPLETED or a failure to an UploadObserver. uploadAsset turns a path, a file uri or a
 * MediaStore content uri into a file and passes it to uploadFile. uploadFile checks the input,
 * queues the copy on the worker executor and returns the observer at once. The Transport does the
 * copy and feeds byte progress back, and DirectoryTransport copies into a local directory. Upload
 * ids come from one counter shared by all instances.
 */
package com.tickaroo.sync;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads media files under their S3 key through a {@link Transport}; progress and the outcome
 * reach the observer's TransferListener on the callback executor (the main thread by default).
 */
public class MediaUploader {

    /** Moves the bytes of one file to the store under the key, reporting progress. */
    public interface Transport {
        void upload(File file, String key, Progress progress) throws IOException;

        interface Progress {
            void onProgress(long bytesCurrent, long bytesTotal);
        }
    }

    /**
     * Starts at 1 and is shared by every uploader, so each uploadFile call gets a different id.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Transport transport;
    private final Executor worker;
    private final Executor callbacks;
    /**
     * Set only by the two-argument constructor; while it is null, content uris are not resolved
     * and the raw string is used as a path, which then fails the file check.
     */
    private ContentResolver resolver;

    public MediaUploader(Transport transport, Executor worker, Executor callbacks) {
        this.transport = transport;
        this.worker = worker;
        this.callbacks = callbacks;
    }

    /** Uploads on a background thread and reports on the main thread; media given by content uri are found through the resolver. */
    public MediaUploader(Transport transport, ContentResolver resolver) {
        // The single-thread worker runs uploads one at a time, in the order they were submitted.
        this(transport, Executors.newSingleThreadExecutor(), new MainThreadExecutor());
        this.resolver = resolver;
    }

    /** Uploads a picked or recorded medium given as a path, a file uri or a MediaStore content uri (the file of its data column). */
    public UploadObserver uploadAsset(String asset, String s3key) {
        Uri uri = Uri.parse(asset);
        String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : asset;
        if (resolver != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                // A null cursor or an empty result leaves path null, which makes uploadFile fail
                // the observer.
                path = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }
        return uploadFile(path == null ? null : new File(path), s3key);
    }

    public UploadObserver uploadFile(final File file, final String s3key) {
        final UploadObserver observer = new UploadObserver(NEXT_ID.getAndIncrement(), s3key, file, callbacks);
        // Bad input fails the observer before anything is queued, so the caller still gets an
        // observer back.
        if (file == null || !file.isFile() || s3key == null) {
            observer.failed(new IOException("no file to upload: " + file + " -> " + s3key));
            return observer;
        }
        // WAITING is reported before the job is queued, so it comes ahead of every state sent from
        // the worker.
        observer.progress(0, file.length(), TransferState.WAITING);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // IN_PROGRESS at 0 marks the point where the worker has picked up the job,
                    // before the transport sends any bytes.
                    observer.progress(0, file.length(), TransferState.IN_PROGRESS);
                    transport.upload(file, s3key, new Transport.Progress() {
                        @Override
                        public void onProgress(long bytesCurrent, long bytesTotal) {
                            observer.progress(bytesCurrent, bytesTotal, TransferState.IN_PROGRESS);
                        }
                    });
                    // COMPLETED is reported only after transport.upload returns without throwing,
                    // with both counts set to the file length.
                    observer.progress(file.length(), file.length(), TransferState.COMPLETED);
                } catch (IOException | RuntimeException e) {
                    // Runtime exceptions from the transport or the progress callback are caught as
                    // well, so they reach the observer instead of ending the worker's task.
                    observer.failed(e);
                }
            }
        });
        return observer;
    }

    /** Stand-in for the S3 bucket: stores each upload as a file under the key in a directory. */
    public static class DirectoryTransport implements Transport {
        private final File directory;

        public DirectoryTransport(File directory) {
            this.directory = directory;
        }

        @Override
        public void upload(File file, String key, Progress progress) throws IOException {
            // Keys containing ".." are refused before any directory or file is created.
            if (key.contains("..")) {
                throw new IOException("bad key " + key);
            }
            // Slashes in the key become subdirectories of the directory, and missing ones are
            // created first.
            File target = new File(directory, key);
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long total = file.length();
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            // An existing target is overwritten. Progress is cumulative after each 64 KiB chunk: a
            // 150 KiB file reports 64, 128 and 150 KiB of 150 KiB, and an empty file reports
            // nothing and leaves an empty target.
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    progress.onProgress(done, total);
                }
            }
        }
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * The handler is bound to the main looper, so posted commands run later on the main thread
         * in the order they were posted.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
