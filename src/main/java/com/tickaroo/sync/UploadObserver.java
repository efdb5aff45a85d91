/*
 * Tracks one file upload. The package-private progress and failed methods update volatile fields
 * that any thread can poll through the getters. They then post listener callbacks to the given
 * executor. Each callback reads the listener under the object's lock only when it runs, so a
 * listener set before a queued event runs still hears that event, while one set later misses it.
 * Progress events add a state change only when the new state differs from the last one recorded.
 */
package com.tickaroo.sync;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import java.io.File;
import java.util.concurrent.Executor;

/** State of one media upload; its TransferListener hears of progress, the final state or an error. */
public class UploadObserver {

    private final int id;
    private final String key;
    private final File file;
    private final Executor callbacks;
    private TransferListener listener;
    private volatile long bytesTransferred;
    private volatile long bytesTotal;
    /**
     * Starts as WAITING, so the first progress call with any other state also reports a state
     * change.
     */
    private volatile TransferState state = TransferState.WAITING;
    private volatile Exception error;

    /**
     * Every listener call runs on the callbacks executor; file may be null, which
     * getAbsoluteFilePath handles by returning null.
     */
    UploadObserver(int id, String key, File file, Executor callbacks) {
        this.id = id;
        this.key = key;
        this.file = file;
        this.callbacks = callbacks;
    }

    /** Sets the listener; set it on the callback thread right after uploadFile to hear every event. */
    public synchronized void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getAbsoluteFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public TransferState getState() {
        return state;
    }

    void progress(final long current, final long total, final TransferState newState) {
        bytesTransferred = current;
        bytesTotal = total;
        // Compared before the field is overwritten: WAITING then IN_PROGRESS gives true and adds
        // onStateChanged, while a second IN_PROGRESS call gives false and reports progress only.
        final boolean changed = newState != state;
        state = newState;
        // The arguments are captured as final locals, so the callback reports this call's numbers
        // even if later calls change the fields before it runs.
        callbacks.execute(new Runnable() {
            @Override
            public void run() {
                TransferListener l = currentListener();
                // With no listener set yet, the event is dropped, not kept for later.
                if (l == null) {
                    return;
                }
                // For one call, progress is always reported before the state change.
                l.onProgressChanged(id, current, total);
                if (changed) {
                    l.onStateChanged(id, newState);
                }
            }
        });
    }

    void failed(final Exception e) {
        // Error and state are recorded before the callback is queued, so getState already returns
        // FAILED when onError runs.
        error = e;
        state = TransferState.FAILED;
        notifyListener(TransferState.FAILED, e);
    }

    private void notifyListener(final TransferState s, final Exception e) {
        callbacks.execute(new Runnable() {
            @Override
            public void run() {
                TransferListener l = currentListener();
                if (l == null) {
                    return;
                }
                // A failure goes to onError alone, with no onStateChanged call for FAILED.
                if (s == TransferState.FAILED) {
                    l.onError(id, e);
                } else {
                    l.onStateChanged(id, s);
                }
            }
        });
    }

    /**
     * Synchronized with setTransferListener so the executor thread sees the latest listener that
     * was set.
     */
    private synchronized TransferListener currentListener() {
        return listener;
    }
}
