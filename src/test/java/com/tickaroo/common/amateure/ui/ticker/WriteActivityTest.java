/*
 * Covers the trainer's write screen and the access rules around it. login serializes the
 * StubServer's login answer to JSON, reads it back into a registered user and hands that user to
 * the app's user manager; other tests call loginTrainer the same way before opening screens that
 * need rights. The main test sends a text message, then attaches a photo by replaying the camera
 * screen's result into the write activity, and checks both the write screen and a fresh ticker
 * load. The fan test checks the refusal text, and the clipboard test checks that the add-link
 * dialog survives a cleared clipboard.
 */
package com.tickaroo.common.amateure.ui.ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.onair.TikPhotoCamActivity;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.Json;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.tickaroo.tickaroo.amateure.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The trainer opens the ticker's write ref beside the game's events, sends a message and, from the
 * floating button's form, a photo from the camera screen; the write screen and the ticker show both.
 */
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
        // These credentials must match a trainer account in the server's store.
        login(main, server, "trainer@fc-beispielstadt.example", "geheim123");
    }

    private static void login(Activity main, StubServer server, String email, String password) throws Exception {
        // Round-tripping through JSON gives the app the same model it would build from a login
        // response, not the server's own object.
        String user = Json.write(server.store().login(email, password));
        // The answer is read with both the api and the enterprise object factories, so types from
        // either model resolve.
        IModel model = new ModelOperations(new com.tickaroo.apimodel.android.ObjectFactory(),
                new com.tickaroo.enterprisemodel.android.ObjectFactory()).deserializeModel(user, IModel.class);
        TikUserManagerProvider.getSingleton(main).login((IRegisteredUser) model);
    }

    @Test
    public void trainerSendsMessageAndPhotoThatAppearInTheTicker() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            loginTrainer(main, server);
            Activity write = AppStart.openRef(main, AppStart.parseRef("tickers/g2/write"), 20000);
            AppStart.print(write);
            assertTrue(write instanceof WriteActivity);
            View root = write.getWindow().getDecorView();
            // The .* pattern checks order: the three event texts must appear in this sequence in
            // the flattened screen text.
            assertTrue("events beside the ticker form", AppStart.texts(root).matches(".*TOR HEIM.*Leon Schuster.*Anpfiff.*"));
            View send = root.findViewWithTag("write_send");
            // The send button is found by its tag, and its grandparent is taken as the form that
            // the later searches cover.
            View form = (View) send.getParent().getParent();
            assertTrue("write form shown", send.isShown());
            // With null text, find returns the first EditText in the form.
            find(form, EditText.class, null).setText("Ecke für Hügelheim, abgewehrt");
            send.performClick();
            AppStart.idle(2000);
            // Once the message is sent, the send button is no longer shown.
            assertTrue("write form closed after sending", !send.isShown());
            assertTrue(AppStart.texts(root).contains("Ecke für Hügelheim, abgewehrt"));

            // The camera feature and the permissions are granted before the taps, so the photo
            // path can go on to the camera screen.
            shadowOf(write.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
            shadowOf(write.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            find(root, FloatingActionButton.class, null).performClick();
            AppStart.idle(500);
            find(form, TextView.class, "Foto/Video").performClick();
            AppStart.idle(300);
            // Drains the intents of screens started earlier, so the next read returns the camera's
            // intent.
            while (shadowOf(write).getNextStartedActivityForResult() != null) {
                // screens opened before
            }
            find(form, TextView.class, "Foto").performClick();
            ShadowActivity.IntentForResult camera = shadowOf(write).getNextStartedActivityForResult();
            assertEquals(TikPhotoCamActivity.class.getName(), camera.intent.getComponent().getClassName());
            // Three bytes are written to the EXTRA_OUTPUT path so the camera screen has a file to
            // send.
            Files.write(Paths.get(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), new byte[]{1, 2, 3});
            Activity cam = Robolectric.buildActivity(TikPhotoCamActivity.class, camera.intent).setup().get();
            cam.findViewById(com.tickaroo.onair.R.id.send).performClick();
            // Waits up to 50 × 100 ms = 5 s for the camera screen to finish.
            for (int i = 0; i < 50 && !cam.isFinishing(); i++) {
                AppStart.idle(100);
            }
            // Passes the camera's result code and intent back to the write activity, matched by
            // the intent that started it.
            shadowOf(write).receiveResult(camera.intent, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
            // A shown "1" in the form counts the attached photo.
            assertTrue("photo counted in the form", find(form, TextView.class, "1").isShown());
            find(form, EditText.class, null).setText("Aufstellung zur zweiten Hälfte");
            send.performClick();
            AppStart.idle(2000);
            assertTrue(AppStart.texts(root).contains("Aufstellung zur zweiten Hälfte"));
            // Exactly one file must be in rubik_uploads/media after sending, from the single
            // attached photo.
            assertEquals(1, new File(write.getFilesDir(), "rubik_uploads/media").list().length);

            Activity ticker = AppStart.openRef(main, AppStart.parseRef("tickers/g2"), 20000);
            AppStart.print(ticker);
            // The ticker lists the second message before the first.
            assertTrue(AppStart.texts(ticker.getWindow().getDecorView()).matches(".*Aufstellung zur zweiten Hälfte.*Ecke für Hügelheim, abgewehrt.*"));
            assertTrue("photo shown", ticker.findViewById(com.tickaroo.ui.amateure.R.id.row_news_preview_image_row).isShown());
        } finally {
            server.stop();
        }
    }

    /** The fan is refused the write screen and sees the server's reason, not a generic text. */
    @Test
    public void fanIsRefusedTheWriteScreenWithTheServersReason() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            login(main, server, "fan@fc-beispielstadt.example", "fan2024");
            Activity write = AppStart.openRef(main, AppStart.parseRef("tickers/g2/write"), 20000);
            // Polls for up to 5 s until a toast appears.
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                AppStart.idle(50);
            }
            // Both the error view and the toast must show the server's reason.
            assertEquals("Keine Berechtigung", ((TextView) write.findViewById(R.id.errorView)).getText().toString());
            assertEquals("Keine Berechtigung", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    /** Clearing the clipboard while the add-link dialog is open leaves the dialog and the write screen open. */
    @Test
    public void clearingTheClipboardWhileAddingALinkKeepsTheDialogOpen() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            loginTrainer(main, server);
            Activity write = AppStart.openRef(main, AppStart.parseRef("tickers/g2/write"), 20000);
            View form = (View) write.getWindow().getDecorView().findViewWithTag("write_send").getParent().getParent();
            ((ViewGroup) find(form, TextView.class, "Foto/Video").getParent()).getChildAt(2).performClick();
            AppStart.idle(300);
            form.findViewById(com.tickaroo.ticker.write.R.id.row_link_click_container).performClick();
            AppStart.idle(300);
            Dialog link = ShadowDialog.getLatestDialog();
            ((ClipboardManager) write.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
            AppStart.idle(300);
            assertTrue("link dialog still open", link.isShowing());
        } finally {
            server.stop();
        }
    }

    /** The first view under view of the type that, when text is given, shows that text. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // With a null text any view of the type matches; a non-null text casts the view to
        // TextView, so text is only given for TextView types. Unlike FormActivityTest's find, this
        // one ignores visibility.
        if (type.isInstance(view) && (text == null || text.equals(String.valueOf(((TextView) view).getText())))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
