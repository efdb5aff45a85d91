/*
 * Starts the main screen against the stub server and checks its title, tabs, rows and drawer, then
 * starts it again with no server and expects the error view. Both halves sit in one test method
 * and share one application. The server is stopped in the finally block right after the first
 * start, so the second start finds nothing listening. The first screen's contents are read
 * afterwards from what had already loaded.
 */
package com.tickaroo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.tickaroo.tickaroo.amateure.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.List;

/** Starts MainActivity as the launcher does: with the stub server it shows the server's tabs and rows, without it the error view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityStartTest {

    /**
     * Runs before and after the test, so it neither inherits nor leaves process state.
     */
    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    // One test: the app's Tickaroo singleton can be set only once per sandbox (one application).
    @Test
    public void startShowsServerTabsAndRowsAndErrorViewWithoutServer() throws Exception {
        StubServer server = AppStart.startServer();
        Activity activity;
        try {
            activity = AppStart.startMain(20000);
        } finally {
            // Stopping the server here, before any assertion, is what makes the second start below
            // run offline.
            server.stop();
        }
        AppStart.print(activity);
        assertFalse(AppStart.errorShown(activity));
        assertEquals("FC Beispielstadt", AppStart.toolbarTitle(activity));
        assertEquals(Arrays.asList("*Start", "Kader", "Tabelle", "Spielplan", "Verein", "Website"), AppStart.tabTitles(activity.getWindow().getDecorView()));
        List<String> rows = AppStart.rowTexts(AppStart.openRows(activity.getWindow().getDecorView()));
        assertTrue(rows.toString(), rows.contains("1. Herren"));
        assertTrue(rows.toString(), rows.contains("1. Herren des FC Beispielstadt – Kreisliga A."));
        assertTrue(rows.toString(), rows.contains("Spiele"));
        // The team row must come before the games row.
        assertTrue(rows.toString(), rows.indexOf("1. Herren") < rows.indexOf("Spiele"));
        RecyclerView rv = AppStart.openRows(activity.getWindow().getDecorView());
        // Every laid-out row must have a positive height, not just bound text.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertTrue("row " + i + " has no height: " + AppStart.texts(rv.getChildAt(i)), rv.getChildAt(i).getHeight() > 0);
        }
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("SV Musterdorf")));
        // The first drawer entry must name the team.
        assertTrue(AppStart.drawerMenu(activity).toString(), AppStart.drawerMenu(activity).get(0).contains("1. Herren"));

        // Same application, no server: the load fails, and the error view must show a non-empty
        // message.
        Activity offline = AppStart.startMain(20000);
        AppStart.print(offline);
        assertTrue(AppStart.errorShown(offline));
        assertFalse(((TextView) offline.findViewById(R.id.errorView)).getText().toString().isEmpty());
    }
}
