/*
 * Resubscribes to the source after IOException failures and waits longer before each new try; any
 * other error, and the failure after the last allowed retry, go straight to the subscriber.
 */
package com.tickaroo.ui.rx.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Retries an observable that failed with a network error (IOException) up to maxRetries times,
 * waiting retryDelayMillis times the attempt number before each retry; other errors pass through.
 */
public class TikRetryTransformer<T> implements Observable.Transformer<T, T> {

    private final int maxRetries;
    private final long retryDelayMillis;

    public TikRetryTransformer(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        // Each error is paired with the next attempt number from 1 to maxRetries + 1. The extra
        // number lets the final failure be paired and rethrown, instead of the range running out
        // and retryWhen completing without an error. Example: maxRetries 2 and delay 500 retry
        // after 500 ms and then 1000 ms, and the third failure is emitted.
        return source.retryWhen(errors -> errors
                .zipWith(Observable.range(1, maxRetries + 1), (error, attempt) -> new Object[]{error, attempt})
                .flatMap(pair -> {
                    Throwable error = (Throwable) pair[0];
                    int attempt = (Integer) pair[1];
                    if (!(error instanceof IOException) || attempt > maxRetries) {
                        return Observable.<Long>error(error);
                    }
                    return Observable.timer(retryDelayMillis * attempt, TimeUnit.MILLISECONDS);
                }));
    }
}
