/*
 * Drives activity lifecycles on the Robolectric main looper and reads the sync API's paused flag.
 * The pause must only come 30 s after no activity is started, and must be lifted on return.
 * FreshProcess.reset runs before and after every test so that state from one test doesn't reach
 * the next, and setUp fetches the API anew each time.
 */
package com.tickaroo.common.amateure.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tickaroo.rubik.TikRubik;
import com.tickaroo.sync.Api;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/** The sync pauses 30 s after the app's last activity stops; coming back sooner cancels the pause. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SyncPauseTest {

    private Api api;

    @Before
    public void setUp() {
        FreshProcess.reset();
        // With LazyApplication ON, the application is only created here, before the TikRubik
        // singleton is read.
        RuntimeEnvironment.getApplication();
        api = TikRubik.getSingleton().getApi();
    }

    @After
    public void tearDown() {
        FreshProcess.reset();
    }

    /**
     * Advances the main looper's clock and runs everything that falls due, so the 30 s delay
     * passes without real waiting.
     */
    private static void idleSeconds(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void pausesThirtySecondsAfterTheLastActivityStopsAndResumesOnReturn() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        activity.pause().stop();
        // 29 s is just under the delay, and 29 + 2 = 31 s is past it.
        idleSeconds(29);
        assertFalse(api.isSyncPaused());
        idleSeconds(2);
        assertTrue(api.isSyncPaused());

        activity.restart().resume();
        assertFalse(api.isSyncPaused());
    }

    @Test
    public void returnWithinThirtySecondsOrAnotherStartedActivityKeepsSyncRunning() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        idleSeconds(20);
        // Returning after 20 s cancels the pending pause, so even 60 more seconds leave the sync
        // running.
        first.restart().resume();
        idleSeconds(60);
        assertFalse(api.isSyncPaused());

        // A second started activity keeps the app in the foreground while the first one stops.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        idleSeconds(60);
        assertFalse(api.isSyncPaused());

        second.pause().stop();
        // The 30 s count only begins when the last started activity stops.
        idleSeconds(31);
        assertTrue(api.isSyncPaused());
    }
}
