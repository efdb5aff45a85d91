/*
 * Opens a share action ref through RefHandler on the main activity and inspects the intent it
 * starts, without showing a real chooser. The chooser carries the app's share title and wraps an
 * ACTION_SEND text/plain intent whose text joins the title, text and url of the ShareData. The
 * server is started so the main activity can load before the ref is handled.
 */
package com.tickaroo.common.utils.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tickaroo.common.amateure.common.ref.RefHandler;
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

/** A share action ref opens the system chooser with "title: text url" as the shared text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TikShareUtilsTest {

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void shareActionOpensChooserWithShareText() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            String ref = "{\"_type\":\"Tik::ApiModel::ActionRef\",\"action\":{\"_type\":\"Tik::ApiModel::ShareAction\",\"share\":"
                    + "{\"_type\":\"Tik::ApiModel::ShareData\",\"title\":\"FC Beispielstadt\",\"text\":\"Liveticker 1. Herren\","
                    + "\"url\":\"https://www.fc-beispielstadt.example/ticker/g1\"}}}";
            // handleRef starts the chooser from main, so the next started activity that
            // Robolectric records is the chooser; the second argument is an empty string here.
            new RefHandler(main).handleRef(AppStart.parseRef(ref), "");
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(main.getString(com.tickaroo.common.R.string.share_action_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The send intent travels nested inside the chooser's EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // The text is built as title, colon, space, text, space, url: "FC Beispielstadt" + ":
            // " + "Liveticker 1. Herren" + " " + the url.
            assertEquals("FC Beispielstadt: Liveticker 1. Herren https://www.fc-beispielstadt.example/ticker/g1",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            server.stop();
        }
    }
}
