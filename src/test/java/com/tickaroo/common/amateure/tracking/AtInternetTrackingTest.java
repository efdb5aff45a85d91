/*
 * Verifies the AT Internet gate from two sides, the server's app config flag and the Usercentrics
 * consent, by counting the hits the shared tracker records while one screen opens. openTable
 * copies the server's data files into a temp folder, turns the tracking flag in app.json off when
 * asked, and starts a StubServer on that folder. hitsOpening counts only the hits added by a
 * single openRef. Consent takes effect asynchronously, so the tests poll ATInternet.optOutEnabled
 * before counting. Usercentrics and the process are reset before each test and the banner choice
 * is cleared after it, so one test's consent never reaches the next.
 */
package com.tickaroo.common.amateure.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.atinternet.tracker.ATInternet;
import com.atinternet.tracker.Tracker;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/** Opening a screen sends an AT Internet hit only when the app config turns tracking on and the user consented. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AtInternetTrackingTest {

    /**
     * The tracker comes by name from the ATInternet singleton and its hit list keeps growing for
     * the whole process, which is why hitsOpening diffs against the size taken before.
     */
    private final Tracker tracker = ATInternet.getInstance().getTracker("amateureAndroidTracker");

    @Before
    public void freshProcess() {
        FreshProcess.reset();
        Usercentrics.INSTANCE.reset();
    }

    @After
    public void noUser() {
        UsercentricsBanner.setUserChoice(null);
        FreshProcess.reset();
    }

    /** Starts the app against the stand-in server (its config with tracking on or off), the user answers the banner (or not), opens the table; the hits sent meanwhile. */
    private List<String> openTable(boolean trackingActive, Boolean consent) throws Exception {
        // Copying into a fresh folder lets the flag be flipped without changing the shared
        // AppStart.DATA files.
        Path data = Files.createTempDirectory("tracking-data");
        try (Stream<Path> files = Files.list(AppStart.DATA)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String json = Files.readString(file);
                if (!trackingActive && file.getFileName().toString().equals("app.json")) {
                    // The replace is literal and matches only this exact text, with one space
                    // after the colon.
                    json = json.replace("\"tracking_at_internet_active\": true", "\"tracking_at_internet_active\": false");
                }
                Files.writeString(data.resolve(file.getFileName()), json);
            }
        }
        StubServer server = new StubServer(0, data).quiet().start();
        // The endpoint property is set to this server's url before the app starts, so the started
        // app loads the copied data.
        System.setProperty("tickaroo.endpoint", server.url());
        // The choice is set before startMain so the banner is answered as soon as it appears; null
        // leaves the banner unanswered.
        UsercentricsBanner.setUserChoice(consent);
        try {
            Activity main = AppStart.startMain(20000);
            // Only with consent does the loop wait for opt-out to switch off, up to 100 × 50 ms =
            // 5 s; for null or false it does not run at all.
            for (int i = 0; i < 100 && Boolean.TRUE.equals(consent) && ATInternet.optOutEnabled(); i++) {
                AppStart.idle(50);
            }
            return hitsOpening(main, "teams/herren/table");
        } finally {
            server.stop();
        }
    }

    @Test
    public void trackingOnAndConsentGivenSendsTheScreenHit() throws Exception {
        List<String> hits = openTable(true, true);
        assertEquals(hits.toString(), 1, hits.size());
        // A hit starts with the screen name, and the x2 field must carry the club.
        assertTrue(hits.get(0), hits.get(0).startsWith("screen=Tabelle&"));
        assertTrue(hits.get(0), hits.get(0).contains("x2=[exampleclub]"));
    }

    /** The about page's "Datenschutz-Einstellungen" opens the consent dialog: accepting turns screen hits on, denying off again. */
    @Test
    public void consentDialogAcceptTurnsTrackingOnAndDenyOff() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            pressInConsentDialog(main, DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, hitsOpening(main, "teams/herren/table").size());
            pressInConsentDialog(main, DialogInterface.BUTTON_NEGATIVE);
            assertEquals(Collections.emptyList(), hitsOpening(main, "teams/herren/schedule"));
        } finally {
            server.stop();
        }
    }

    private static void pressInConsentDialog(Activity main, int button) throws Exception {
        // Opening a ConsentActionRef through the router reaches the same consent dialog as the
        // about page entry; the dialog is then read back from the AlertDialog shadow.
        AppStart.openRef(main, AppStart.parseRef("{\"_type\":\"Tik::EnterpriseModel::ConsentActionRef\"}"), 500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Waits until opt-out matches the button pressed: after POSITIVE it loops while opt-out is
        // still on, after NEGATIVE while it is still off, for at most 5 s.
        for (int i = 0; i < 100 && ATInternet.optOutEnabled() == (button == DialogInterface.BUTTON_POSITIVE); i++) {
            AppStart.idle(50);
        }
    }

    private List<String> hitsOpening(Activity main, String url) throws Exception {
        int before = tracker.getHits().size();
        AppStart.openRef(main, AppStart.parseRef(url), 10000);
        List<String> hits = tracker.getHits();
        // Hits are diffed by index, so with 3 before and 4 after the single new hit is returned;
        // the copy detaches the result from the tracker's live list.
        return new ArrayList<>(hits.subList(before, hits.size()));
    }

    @Test
    public void trackingOnWithoutConsentSendsNoHit() throws Exception {
        assertEquals(Collections.emptyList(), openTable(true, null));
    }

    @Test
    public void trackingOffInTheServerConfigSendsNoHitDespiteConsent() throws Exception {
        assertEquals(Collections.emptyList(), openTable(false, true));
    }
}
