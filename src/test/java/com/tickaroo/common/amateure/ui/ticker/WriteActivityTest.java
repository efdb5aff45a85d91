package com.tickaroo.common.amateure.ui.ticker;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.Json;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** J5: the trainer opens the ticker's write ref, types a message and sends it; the ticker's screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WriteActivityTest {

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    /** Signs the trainer in through the app's user manager with the server's login answer. */
    public static void loginTrainer(Activity main, StubServer server) throws Exception {
        String user = Json.write(server.store().login("trainer@fc-beispielstadt.example", "geheim123"));
        IModel model = new ModelOperations(new com.tickaroo.apimodel.android.ObjectFactory(),
                new com.tickaroo.enterprisemodel.android.ObjectFactory()).deserializeModel(user, IModel.class);
        TikUserManagerProvider.getSingleton(main).login((IRegisteredUser) model);
    }

    @Test
    public void trainerSendsMessageThatAppearsInTheTicker() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            loginTrainer(main, server);
            Activity write = AppStart.openRef(main, AppStart.parseRef("tickers/g2/write"), 20000);
            AppStart.print(write);
            assertTrue(write instanceof WriteActivity);
            assertTrue(!AppStart.errorShown(write));
            View send = write.getWindow().getDecorView().findViewWithTag("write_send");
            assertTrue("write form shown", send.isShown());
            EditText text = firstEditText((ViewGroup) send.getParent().getParent());
            text.setText("Ecke für Hügelheim, abgewehrt");
            send.performClick();
            AppStart.idle(2000);
            assertTrue("write form closed after sending", !send.isShown());

            Activity ticker = AppStart.openRef(main, AppStart.parseRef("tickers/g2"), 20000);
            AppStart.print(ticker);
            assertTrue(AppStart.texts(ticker.getWindow().getDecorView()).contains("Ecke für Hügelheim, abgewehrt"));
        } finally {
            server.stop();
        }
    }

    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup && firstEditText((ViewGroup) child) != null) {
                return firstEditText((ViewGroup) child);
            }
        }
        return null;
    }
}
