/*
 * Checks TikConsentManager against the Usercentrics SDK with the banner's user choice preset,
 * without starting the app. Each start creates the manager as the app does, opens a bare activity
 * as home and waits for the single update callback counted in updates. After that, the manager's
 * vendor consent for Bugsnag and its do-not-track function follow the preset choice. The SDK is
 * reset before each test and the preset cleared after, and the last test relies on a saved choice
 * surviving a reset of the SDK.
 */
package com.tickaroo.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tickaroo.consent.TikConsentManager.TikConsentVendor.TikVendorBugsnag;
import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TikConsentManagerTest {

    /**
     * Counts update callbacks across both starts of one test, so each start compares against the
     * count taken before it.
     */
    private final AtomicInteger updates = new AtomicInteger();

    @Before
    public void freshSdk() {
        Usercentrics.INSTANCE.reset();
    }

    @After
    public void noUser() {
        UsercentricsBanner.setUserChoice(null);
    }

    /** Starts the manager as the application does and opens home as MainActivity does, until the consent callback arrived. */
    private TikConsentManager startAppAndOpenHome() throws InterruptedException {
        // updates::incrementAndGet is the callback the manager calls once consent is known.
        TikConsentManager.Companion.createInstance(updates::incrementAndGet, RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        int before = updates.get();
        TikConsentManager.Companion.getInstance().checkForConsentOnHome(home);
        // Polls up to 500 times, idling the main looper and sleeping 10 ms each time, about 5 s in
        // all, so callbacks from other threads can arrive; the assert then requires exactly one
        // new callback.
        for (int i = 0; i < 500 && updates.get() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(before + 1, updates.get());
        return TikConsentManager.Companion.getInstance();
    }

    @Test
    public void userAcceptingTheBannerOnFirstStartGivesVendorConsent() throws Exception {
        UsercentricsBanner.setUserChoice(true);

        TikConsentManager manager = startAppAndOpenHome();

        assertTrue(manager.hasVendorConsent(TikVendorBugsnag.INSTANCE));
        // With consent given, no do-not-track header is wanted, so the function returns false.
        assertFalse(manager.getDntHeaderFunc().invoke());
    }

    @Test
    public void userDenyingTheBannerGivesNoVendorConsent() throws Exception {
        UsercentricsBanner.setUserChoice(false);

        TikConsentManager manager = startAppAndOpenHome();

        assertFalse(manager.hasVendorConsent(TikVendorBugsnag.INSTANCE));
        // A denial makes the do-not-track function return true.
        assertTrue(manager.getDntHeaderFunc().invoke());
    }

    @Test
    public void bannerIsShownOnlyUntilTheUserHasChosen() throws Exception {
        UsercentricsBanner.setUserChoice(true);
        startAppAndOpenHome();

        // Next start: the saved choice is used, the banner (where this user would now deny) is not shown.
        UsercentricsBanner.setUserChoice(false);
        // The SDK reset leaves the stored choice in place, so the second start reads it instead of
        // asking again.
        Usercentrics.INSTANCE.reset();
        TikConsentManager manager = startAppAndOpenHome();

        // The consent from the first choice still holds, even though the preset would now deny.
        assertTrue(manager.hasVendorConsent(TikVendorBugsnag.INSTANCE));
    }
}
