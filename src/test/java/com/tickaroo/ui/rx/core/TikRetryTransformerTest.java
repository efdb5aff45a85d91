/*
 * Exercises TikRetryTransformer against loads that fail a fixed number of times. load builds a
 * deferred observable whose subscription counter picks an error or "loaded", and run composes it
 * with the transformer and waits for it to end. Each test then checks the values, the errors and
 * how often the load was subscribed.
 */
package com.tickaroo.ui.rx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.observers.TestSubscriber;

/** Under Robolectric: RxJava 1 sees android.os.Build on the class path and reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TikRetryTransformerTest {

    /** A load that fails with the given errors on its first subscriptions and then answers "loaded". */
    private static Observable<String> load(AtomicInteger subscriptions, Throwable... failures) {
        // defer runs the lambda again on each resubscription, so with two failures subscriptions 0
        // and 1 error and subscription 2 gives "loaded".
        return Observable.defer(() -> {
            int n = subscriptions.getAndIncrement();
            return n < failures.length ? Observable.<String>error(failures[n]) : Observable.just("loaded");
        });
    }

    private static TestSubscriber<String> run(Observable<String> load, int retries) {
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        load.compose(new TikRetryTransformer<String>(retries, 1)).subscribe(subscriber);
        subscriber.awaitTerminalEvent(5, TimeUnit.SECONDS);
        return subscriber;
    }

    @Test
    public void failingLoadIsRetriedUntilItSucceeds() {
        AtomicInteger subscriptions = new AtomicInteger();
        TestSubscriber<String> s = run(load(subscriptions, new IOException("1"), new IOException("2")), 3);

        s.assertValue("loaded");
        s.assertCompleted();
        // Two failures and one success make three subscriptions, within the three retries allowed.
        assertEquals(3, subscriptions.get());
    }

    @Test
    public void errorPassesOnAfterTheGivenNumberOfRetriesOrAtOnceWhenNotANetworkError() {
        IOException last = new IOException("last");
        AtomicInteger subscriptions = new AtomicInteger();
        TestSubscriber<String> s = run(load(subscriptions, new IOException("1"), new IOException("2"), last), 2);
        // Exactly one error is expected, the third: the first try plus two retries use up all
        // three failures.
        assertEquals(List.of(last), s.getOnErrorEvents());
        s.assertNoValues();
        assertEquals(3, subscriptions.get());

        IllegalStateException bad = new IllegalStateException("bad data");
        AtomicInteger once = new AtomicInteger();
        TestSubscriber<String> t = run(load(once, bad), 5);
        // An IllegalStateException is expected to pass through at the first try, as the same
        // instance, although five retries are allowed.
        assertSame(bad, t.getOnErrorEvents().get(0));
        assertEquals(1, once.get());
    }
}
