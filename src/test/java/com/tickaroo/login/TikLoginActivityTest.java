package com.tickaroo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.tickaroo.common.http.auth.TikUserManager;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** A login action opens the login screen; e-mail and password go to the server, which answers with the user and a new token or refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TikLoginActivityTest {

    private static final String LOGIN_ACTION = "{\"_type\":\"Tik::ApiModel::ActionRef\",\"action\":{\"_type\":\"Tik::ApiModel::LoginAction\"}}";
    private static final String TRAINER = "trainer@fc-beispielstadt.example";

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void wrongPasswordShowsLoginErrorAndTrainerLogsInWithServerToken() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            Activity login = AppStart.openRef(main, AppStart.parseRef(LOGIN_ACTION), 500);
            assertEquals(TikLoginActivity.class, login.getClass());
            TikUserManager users = TikUserManagerProvider.getSingleton(login);
            assertFalse(users.isUserAuthenticated());

            login.findViewById(R.id.loginTickaroo).performClick();
            AppStart.idle(300);

            ShadowToast.reset();
            submit(login, TRAINER, "falsch");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(login.getString(R.string.login_failed), String.valueOf(ShadowToast.getTextOfLatestToast()));
            assertFalse(users.isUserAuthenticated());

            submit(login, TRAINER, "geheim123");
            waitFor(users::isUserAuthenticated);
            assertTrue(users.isUserAuthenticated());
            Map<String, Object> tokenUser = server.store().userForToken(users.getUser().getAccessToken());
            assertEquals(TRAINER, ((Map<?, ?>) tokenUser.get("user")).get("email"));
            assertEquals("Thomas Berger", users.getUser().getUsername());
            assertEquals(login.getString(R.string.login_succesful), String.valueOf(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.stop();
        }
    }

    private static void submit(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.submit).performClick();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppStart.idle(50);
        }
    }
}
