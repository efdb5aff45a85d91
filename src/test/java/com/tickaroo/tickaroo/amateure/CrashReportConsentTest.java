/*
 * Starts the app on a stub server under each consent answer and probes whether a Bugsnag report
 * gets past the app's own callback. freshProcess runs before and after every test and clears the
 * app singletons, the consent library state and Bugsnag's static client, so each test's lazily
 * created application configures everything anew. startAppWithUserChoice sets the banner answer
 * before launch and then polls the gate.
 */
package com.tickaroo.tickaroo.amateure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bugsnag.android.Bugsnag;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/** AmateureApplication's Bugsnag callback lets a crash report through only once the user gave Bugsnag consent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CrashReportConsentTest {

    @Before
    @After
    public void freshProcess() throws ReflectiveOperationException {
        FreshProcess.reset();
        Usercentrics.INSTANCE.reset();
        UsercentricsBanner.setUserChoice(null);
        // Bugsnag keeps its first client per process; each test's application starts its own.
        Field client = Bugsnag.class.getDeclaredField("client");
        client.setAccessible(true);
        // Writing null to the static client field needs no instance, hence the null receiver.
        client.set(null, null);
    }

    /** True if a report passes the app's onError callbacks (ours runs after them and stops it before delivery). */
    private static boolean reportPassesAppGate() {
        // The probe callback sets reached and returns false, so no report is ever delivered;
        // reached stays false when an earlier callback stopped the report.
        AtomicBoolean reached = new AtomicBoolean();
        Bugsnag.notify(new RuntimeException("test crash"), event -> {
            reached.set(true);
            return false;
        });
        return reached.get();
    }

    private static boolean startAppWithUserChoice(Boolean choice) throws Exception {
        UsercentricsBanner.setUserChoice(choice);
        StubServer server = AppStart.startServer();
        try {
            AppStart.startMain(20000);
            boolean passes = reportPassesAppGate();
            // Up to 40 further probes, 50 ms of idling apart, give consent up to about two seconds
            // to take effect; a pass ends the loop early, while a null or false answer runs all 41
            // probes and returns false.
            for (int i = 0; i < 40 && !passes; i++) {
                AppStart.idle(50);
                passes = reportPassesAppGate();
            }
            return passes;
        } finally {
            // The stub server is stopped in finally so a failed startup does not leave it running
            // into the next test.
            server.stop();
        }
    }

    @Test
    public void noReportWithoutConsent() throws Exception {
        assertFalse(startAppWithUserChoice(null));
    }

    @Test
    public void noReportWhenUserDenies() throws Exception {
        assertFalse(startAppWithUserChoice(false));
    }

    @Test
    public void reportPassesOnceUserAccepts() throws Exception {
        assertTrue(startAppWithUserChoice(true));
    }
}
