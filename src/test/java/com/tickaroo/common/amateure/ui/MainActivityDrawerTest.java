/*
 * Starts the whole app against the StubServer, opens the navigation drawer through the toolbar's
 * button, and follows the drawer's menu through a trainer login and a logout action. The menu is
 * read as text through AppStart.drawerMenu and checked for an entry starting with "Verwaltung",
 * which is expected only while the trainer is signed in. Login and logout update the menu
 * asynchronously, so waitFor polls for up to 20 s before each assert.
 */
package com.tickaroo.common.amateure.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tickaroo.common.amateure.ui.ticker.WriteActivityTest;
import com.tickaroo.start.AppStart;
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

import java.util.function.BooleanSupplier;

/** The toolbar's button opens the drawer; the drawer's menu follows login and logout without a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityDrawerTest {

    /**
     * Logout is sent as an ActionRef that openRef routes like any other ref.
     */
    private static final String LOGOUT = "{\"_type\":\"Tik::ApiModel::ActionRef\",\"action\":{\"_type\":\"Tik::ApiModel::LogoutAction\"}}";

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void toolbarButtonOpensDrawerAndMenuFollowsLoginAndLogout() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
            Toolbar toolbar = main.findViewById(R.id.toolbar);
            // The navigation button is found by its type rather than an id: every ImageButton
            // child of the toolbar is clicked.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            // Ten rounds of computeScroll and 50 ms idle let the slide finish before the open
            // state is checked.
            for (int i = 0; i < 10; i++) {
                drawer.computeScroll(); // the drawer slides in frame by frame, as the window draws it
                AppStart.idle(50);
            }
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            assertFalse(menuHasAdmin(main));

            WriteActivityTest.loginTrainer(main, server);
            waitFor(() -> menuHasAdmin(main));
            // The menu's text is the assertion message, so a failure shows what the drawer did
            // hold.
            assertTrue(AppStart.drawerMenu(main).toString(), menuHasAdmin(main));

            AppStart.openRef(main, AppStart.parseRef(LOGOUT), 500);
            waitFor(() -> !menuHasAdmin(main));
            assertFalse(AppStart.drawerMenu(main).toString(), menuHasAdmin(main));
        } finally {
            server.stop();
        }
    }

    /**
     * Returns quietly when the 20 s deadline passes; the assert that follows then reports the
     * failure.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppStart.idle(50);
        }
    }

    private static boolean menuHasAdmin(Activity main) {
        return AppStart.drawerMenu(main).stream().anyMatch(item -> item.startsWith("Verwaltung"));
    }
}
