/*
 * Drives the login screen end to end under Robolectric against a stub server that each test starts
 * and stops in a finally block. Each test opens the main screen first. It then reaches the login
 * screen either through a parsed login action or through the about page's login row, and fills in
 * and submits the form with the submit helper. Because login and logout finish asynchronously, the
 * tests poll with waitFor, which idles the app between checks, and only then assert. Process-wide
 * state is reset before and after every test, so a user signed in by one test does not carry into
 * the next.
 */
package com.tickaroo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.tickaroo.common.amateure.common.ref.RefHandler;
import com.tickaroo.common.amateure.ui.AboutActivity;
import com.tickaroo.common.amateure.ui.defaults.DefaultActivity;
import com.tickaroo.common.amateure.ui.ticker.WriteActivityTest;

import com.tickaroo.common.http.auth.TikUserManager;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A login action opens the login screen; e-mail and password go to the server, which answers with the user and a new token or refuses.
 * The about page's login row: the login screen closes by itself once signed in or out, and its action runs its success or failure actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TikLoginActivityTest {

    /**
     * A serialized ActionRef wrapping a LoginAction; opened from the main screen, it must lead
     * straight to TikLoginActivity.
     */
    private static final String LOGIN_ACTION = "{\"_type\":\"Tik::ApiModel::ActionRef\",\"action\":{\"_type\":\"Tik::ApiModel::LoginAction\"}}";
    private static final String TRAINER = "trainer@fc-beispielstadt.example";

    /**
     * Runs both before and after each test, so each one begins from a reset process and leaves
     * none of its login state behind.
     */
    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void wrongPasswordShowsLoginErrorAndTrainerLogsInWithServerToken() throws Exception {
        // Started before the try so that the finally block stops it even when an assertion fails.
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            Activity login = AppStart.openRef(main, AppStart.parseRef(LOGIN_ACTION), 500);
            assertEquals(TikLoginActivity.class, login.getClass());
            TikUserManager users = TikUserManagerProvider.getSingleton(login);
            // Nobody may be signed in yet, or the failed-login check below would prove nothing.
            assertFalse(users.isUserAuthenticated());

            // The e-mail form is submitted only after this click and an idle pass, here and in the
            // second test.
            login.findViewById(R.id.loginTickaroo).performClick();
            AppStart.idle(300);

            // Clears earlier toasts, so the wait below ends only on a toast raised by this failed
            // attempt.
            ShadowToast.reset();
            submit(login, TRAINER, "falsch");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(login.getString(R.string.login_failed), String.valueOf(ShadowToast.getTextOfLatestToast()));
            assertFalse(users.isUserAuthenticated());

            submit(login, TRAINER, "geheim123");
            // Polls until the user manager reports a signed-in user; a timeout shows up as a
            // failure of the next assertion.
            waitFor(users::isUserAuthenticated);
            assertTrue(users.isUserAuthenticated());
            // The token the app now holds must be one the server issued: looking it up in the
            // server's store yields the trainer's user record.
            Map<String, Object> tokenUser = server.store().userForToken(users.getUser().getAccessToken());
            assertEquals(TRAINER, ((Map<?, ?>) tokenUser.get("user")).get("email"));
            assertEquals("Thomas Berger", users.getUser().getUsername());
            assertEquals(login.getString(R.string.login_succesful), String.valueOf(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void loginRowClosesLoginScreenOnceSignedInAndRunsItsSuccessAction() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            ActivityController<?> about = openAbout(main);
            // Taps the about row labelled Anmelden; the login screen it starts is held in a
            // controller so its lifecycle can be driven by hand.
            ActivityController<TikLoginActivity> login = tapRowForLogin(about, "Anmelden");
            login.get().findViewById(R.id.loginTickaroo).performClick();
            AppStart.idle(300);
            submit(login.get(), TRAINER, "geheim123");
            // The screen finishes itself after signing in; no test code calls finish on it.
            waitFor(login.get()::isFinishing);
            assertTrue("login screen closed by itself", login.get().isFinishing());
            // Only after the about screen is restarted and resumed is the success action's started
            // intent expected.
            about.restart().resume();
            Intent admin = AppStart.nextStarted(about.get());
            assertNotNull("success action opens the admin page", admin);
            // The intent is built into a DefaultActivity by hand, because Robolectric does not
            // launch started activities itself.
            Activity adminPage = Robolectric.buildActivity(DefaultActivity.class, admin).setup().get();
            AppStart.idleUntilLoaded(adminPage, 20000);
            assertTrue(AppStart.texts(adminPage.getWindow().getDecorView()).contains("Verwaltung 1. Herren"));
            // The main screen's drawer also gains an admin entry, so the sign-in reached it too;
            // the drawer list is the failure message.
            assertTrue(AppStart.drawerMenu(main).toString(), AppStart.drawerMenu(main).stream().anyMatch(item -> item.startsWith("Verwaltung")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void backingOutRunsFailureActionAndLogoutOnLoginScreenClosesIt() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            ActivityController<?> about = openAbout(main);
            ActivityController<TikLoginActivity> login = tapRowForLogin(about, "Anmelden");
            login.get().onBackPressed();
            login.get().finish(); // a device's back press ends in the activity's own finish(), which Robolectric's skips
            // Driving the login screen down to destroy lets the about screen see it end without a
            // login when it comes back.
            login.pause().stop().destroy();

            about.restart().resume();
            // The failure action's alert is found as the latest dialog that is still showing the
            // given text.
            waitFor(() -> alertShown("Nicht angemeldet"));
            assertTrue("failure action shows its alert", alertShown("Nicht angemeldet"));

            // Signs the trainer in through another test's helper, so the same row now opens a
            // login screen for a signed-in user, where the logout button is used.
            WriteActivityTest.loginTrainer(main, server);
            login = tapRowForLogin(about, "Anmelden");
            login.get().findViewById(R.id.logoutButton).performClick();
            waitFor(login.get()::isFinishing);
            assertTrue("login screen closed after logout", login.get().isFinishing());
            // Logout is process-wide: the user manager seen from the main screen is signed out
            // too.
            assertFalse(TikUserManagerProvider.getSingleton(main).isUserAuthenticated());
        } finally {
            server.stop();
        }
    }

    /**
     * Opens the about page through the about ref and builds the activity from the intent the main
     * screen started, then waits until it has loaded; the controller is returned so tests can
     * pause and resume it.
     */
    private static ActivityController<?> openAbout(Activity main) throws Exception {
        new RefHandler(main).handleRef(AppStart.parseRef("about"), "");
        ActivityController<?> about = Robolectric.buildActivity(AboutActivity.class, AppStart.nextStarted(main)).setup();
        AppStart.idleUntilLoaded(about.get(), 20000);
        return about;
    }

    /** Taps the row with the text; the login screen it starts comes to the front and the screen below pauses. */
    private static ActivityController<TikLoginActivity> tapRowForLogin(ActivityController<?> screen, String text) {
        Intent intent = AppStart.tapRow(screen.get(), text);
        assertEquals(TikLoginActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the screen below mirrors another activity covering it;
        // restart().resume() in the tests brings it back.
        screen.pause().stop();
        ActivityController<TikLoginActivity> login = Robolectric.buildActivity(TikLoginActivity.class, intent).setup();
        AppStart.idle(300);
        return login;
    }

    /**
     * True only when the latest dialog exists, is still showing and holds the text somewhere in
     * its view tree; a dismissed dialog does not count.
     */
    private static boolean alertShown(String text) {
        Dialog alert = ShadowDialog.getLatestDialog();
        return alert != null && alert.isShowing() && AppStart.texts(alert.getWindow().getDecorView()).contains(text);
    }

    /**
     * Fills both fields and clicks submit in one step; the answer arrives later, so callers wait
     * for it.
     */
    private static void submit(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.submit).performClick();
    }

    /**
     * Polls up to 100 times, idling the app between checks; on timeout it returns quietly and the
     * assertion after it reports the failure.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppStart.idle(50);
        }
    }
}
