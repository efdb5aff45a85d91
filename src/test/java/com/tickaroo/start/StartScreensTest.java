/*
 * Drives the app under Robolectric against a stub server, which is started fresh for each test
 * after a process reset. Each test launches the main activity through AppStart, picks rows by
 * their texts and follows the intent a tap starts into an activity it builds itself. Waiting is
 * done by idling the main looper in short steps until a view, row or intent shows up. asTrainer
 * writes to the server directly with the trainer's token, so the app's next live update reflects
 * the changed server data. Every wait loop is bounded, so a missing result ends the wait instead
 * of hanging the run.
 */
package com.tickaroo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.apimodel.analytics.IAdImpression;
import com.tickaroo.common.amateure.ui.AboutActivity;
import com.tickaroo.common.amateure.ui.ticker.TickerActivity;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.onair.TikPhotoCamActivity;
import com.tickaroo.onair.utils.TikCameraUtils;
import com.tickaroo.stubserver.Json;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.tickaroo.tickaroo.amateure.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Screens opened from the start screen: a tapped game opens its ticker (its state, events in pages), the about screen
 * opens, the team's about page mails the coach, shows the sponsor's ad and embeds the team's web page, the admin page's
 * picture action takes a camera picture, uploads it and shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartScreensTest {

    /**
     * Started before and stopped after every test, so data written by one test never reaches the
     * next.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Reset runs both before the server starts and after it stops, so each test begins and
        // ends from the same reset state.
        FreshProcess.reset();
        server = AppStart.startServer();
    }

    @After
    public void stop() {
        server.stop();
        FreshProcess.reset();
    }

    @Test
    public void gameRowOpensItsTickerWithItsStateAndNewestEventsFirstThenOlderOnLoadMore() throws Exception {
        Activity main = AppStart.startMain(20000);
        RecyclerView start = AppStart.openRows(main.getWindow().getDecorView());
        // Clicks every row whose texts name the team; only children the list has currently laid
        // out are checked.
        for (int i = 0; i < start.getChildCount(); i++) {
            if (AppStart.texts(start.getChildAt(i)).contains("SV Musterdorf")) {
                start.getChildAt(i).performClick();
            }
        }
        Intent opened = null;
        // Polls up to 200 times at 50 ms, about 10 s of looper time, because the tap may start the
        // ticker only after asynchronous work.
        for (int i = 0; i < 200 && opened == null; i++) {
            AppStart.idle(50);
            opened = shadowOf(main).getNextStartedActivity();
        }
        // Robolectric only records started activities, so the captured intent is used to build and
        // set up the ticker activity here.
        Activity ticker = Robolectric.buildActivity(TickerActivity.class, opened).setup().get();
        AppStart.idleUntilLoaded(ticker, 20000);
        AppStart.print(ticker);
        assertFalse(AppStart.errorShown(ticker));
        // g1 is over: its header shows its date and no live state.
        assertTrue(((TextView) ticker.findViewById(R.id.scores_date)).getText().toString().contains("10.05."));
        // An empty time field is how the header shows that a finished game has no live state.
        assertEquals("", ((TextView) ticker.findViewById(R.id.scores_time)).getText().toString());
        // The first page is newest first: the final-whistle row leads and the kickoff row is not
        // loaded yet.
        List<String> rows = AppStart.rowTexts(AppStart.openRows(ticker.getWindow().getDecorView()));
        assertTrue(rows.toString(), rows.get(0).contains("Abpfiff"));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("Niklas Roth | 78")));
        assertFalse(rows.toString(), rows.toString().contains("Anpfiff"));

        // The tap shows a progress row while older events load; the loop waits until that row has
        // left the view hierarchy.
        ticker.findViewById(R.id.ticker_row_load_more_text).performClick();
        for (int i = 0; i < 200 && ticker.findViewById(R.id.ticker_row_load_more_progress) != null; i++) {
            AppStart.idle(50);
        }
        RecyclerView list = AppStart.openRows(ticker.getWindow().getDecorView());
        // Scrolls to the end so the oldest rows are laid out before their texts are read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.idle(300);
        rows = AppStart.rowTexts(list);
        assertTrue(rows.toString(), rows.get(rows.size() - 1).contains("Anpfiff"));
        assertNull(ticker.findViewById(R.id.ticker_row_load_more_progress));

        // The reporter posts a message as the write form does; the next live update shows it on top, no load-more row comes back.
        asTrainer("POST", "form?ref=" + Uri.encode("{\"_type\":\"Tik::ApiModel::TickerWriteRef\",\"url\":\"tickers/g1/write\"}"),
                "{\"form\":\"message\",\"values\":{\"text\":\"Ecke in der Nachspielzeit\"}}");
        // Advancing the main looper by 30 s of clock time lets the ticker's next live update run;
        // the loop then waits until the list holds at least 6 items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 6; i++) {
            AppStart.idle(50);
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.idle(300);
        rows = AppStart.rowTexts(list);
        // After the update the kickoff is still the last row, so the merge did not bring back a
        // load-more row at the end.
        assertTrue(rows.toString(), rows.get(rows.size() - 1).contains("Anpfiff"));
        list.scrollToPosition(0);
        AppStart.idle(300);
        // The trainer's new message must come first in the list.
        assertTrue(AppStart.rowTexts(list).toString(), AppStart.rowTexts(list).get(0).contains("Ecke in der Nachspielzeit"));
    }

    /** A live update drops a deleted event, and offers the events beyond its first page through a load-more row that then goes. */
    @Test
    public void liveUpdateDropsADeletedEventAndLoadsTheEventsBeyondItsFirstPage() throws Exception {
        // Opens ticker g2 by ref. The trainer then deletes event e7 and posts four events, which
        // pushes the older events beyond the first page.
        Activity ticker = AppStart.openRef(AppStart.startMain(20000), AppStart.parseRef("tickers/g2"), 20000);
        asTrainer("DELETE", "games/g2/events/e7", null);
        for (String headline : new String[] {"Eins", "Zwei", "Drei", "Vier"}) {
            asTrainer("POST", "games/g2/events", "{\"headline\":\"" + headline + "\",\"contents\":[]}");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        RecyclerView list = AppStart.openRows(ticker.getWindow().getDecorView());
        // Waits until the last posted headline leads the list.
        for (int i = 0; i < 200 && !AppStart.rowTexts(list).get(0).equals("Vier"); i++) {
            AppStart.idle(50);
        }
        // The first page holds three new events, then a load-more row standing for the rest, then
        // the kickoff; the deleted event has no row.
        assertEquals("[Vier, Drei, Zwei, Ältere Ereignisse laden, Anpfiff | Das Auswärtsspiel in Hügelheim läuft.]", AppStart.rowTexts(list).toString());
        ticker.findViewById(R.id.ticker_row_load_more_text).performClick();
        for (int i = 0; i < 200 && ticker.findViewById(R.id.ticker_row_load_more_progress) != null; i++) {
            AppStart.idle(50);
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.idle(300);
        // After loading, the fourth event fills the gap and the load-more row is gone.
        assertEquals("[Vier, Drei, Zwei, Eins, Anpfiff | Das Auswärtsspiel in Hügelheim läuft.]", AppStart.rowTexts(list).toString());
    }

    /** Sends a call to the stand-in as the trainer. */
    private void asTrainer(String method, String path, String json) throws IOException {
        // Builds a new client for each call and closes the response unread. A null json sends the
        // method without a body, as the DELETE does. The status is not checked, so a refused write
        // shows up only in later assertions.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/" + path).header("Authorization", "Bearer token-trainer")
                .method(method, json == null ? null : RequestBody.create(json, MediaType.parse("application/json"))).build()).execute().close();
    }

    @Test
    public void aboutScreenOpens() throws Exception {
        Activity main = AppStart.startMain(20000);
        // The about ref opens AboutActivity directly, which is checked by its class.
        Activity about = AppStart.openRef(main, AppStart.parseRef("about"), 20000);
        AppStart.print(about);
        assertEquals(AboutActivity.class, about.getClass());
        String texts = AppStart.texts(about.getWindow().getDecorView());
        assertTrue(texts, texts.contains("info@fc-beispielstadt.example"));
    }

    @Test
    public void teamAboutPageMailsTheCoachShowsTheSponsorAdAndEmbedsTheTeamsWebPage() throws Exception {
        Activity main = AppStart.startMain(20000);
        List<Object> logged = new ArrayList<>();
        // A dynamic proxy takes the place of the tracking callback: each call to log records its
        // first argument and every other method returns null.
        TikTrackConfig.setTrackCallback((ITikTrackCallback) Proxy.newProxyInstance(ITikTrackCallback.class.getClassLoader(),
                new Class<?>[] {ITikTrackCallback.class}, (proxy, method, args) -> method.getName().equals("log") ? logged.add(args[0]) : null));
        // tapRow yields the intent the tap starts, and launch builds the activity for that intent.
        Activity about = AppStart.launch(AppStart.tapRow(main, "Über uns"), 20000);
        RecyclerView rows = AppStart.openRows(about.getWindow().getDecorView());
        // The sponsor ad sits in the last row, so the list is scrolled there before the ad WebView
        // is looked up.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppStart.idle(300);
        assertTrue(shadowOf((WebView) about.findViewById(R.id.ad_view)).getLastLoadDataWithBaseURL().data.contains("Kiosk am Weiher"));
        // The first thing the app logs for tracking must be the ad impression.
        assertTrue(String.valueOf(logged), logged.get(0) instanceof IAdImpression);

        // Registers a made-up mail activity with a mailto VIEW filter, so the coach row's mailto
        // intent has an activity to resolve to.
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.ComposeActivity");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_VIEW);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        // The mailto uri carries the team's name as subject and an empty body.
        assertEquals("mailto:trainer@fc-beispielstadt.example?subject=1. Herren&body=", AppStart.tapRow(about, "E-Mail an den Trainer").getDataString());

        // The embed row is titled by the stand-in's oEmbed answer for the page it opens.
        Activity web = AppStart.launch(AppStart.tapRow(about, "1. Herren – FC Beispielstadt"), 500);
        // The WebView loads the team's web page from the stub server's url.
        assertEquals(server.url() + "/teams/herren/web", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void trainerUploadsTeamPhotoFromCameraAndAdminPageShowsIt() throws Exception {
        Activity main = AppStart.startMain(20000);
        // Camera and storage permissions are granted before the picture row is tapped.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Logs in through the app's API with the trainer's credentials and hands the user to the
        // user manager, because the server refuses admin actions to a fan's token with 403.
        TikUserManagerProvider.getSingleton(main).login(TickarooApiProvider.getSingleton(main)
                .login("trainer@fc-beispielstadt.example", "geheim123").toBlocking().first());
        Activity admin = AppStart.openRef(main, AppStart.parseRef("teams/herren/admin"), 20000);
        takePicture(admin);
        // Once the picture is back on the page, an overlay stays shown until save is tapped.
        assertTrue(admin.findViewById(R.id.support_overlay).isShown());
        admin.findViewById(R.id.photo_save).performClick();
        RecyclerView rows = AppStart.openRows(admin.getWindow().getDecorView());
        // Waits until the list's last child is an ImageView, which is the uploaded picture's row.
        for (int i = 0; i < 200 && !(rows.getChildAt(rows.getChildCount() - 1) instanceof ImageView); i++) {
            AppStart.idle(50);
        }
        assertFalse(admin.findViewById(R.id.support_overlay).isShown());
        View picture = rows.getChildAt(rows.getChildCount() - 1);
        assertTrue(picture instanceof ImageView && picture.isShown() && picture.getHeight() > 0);
        // Exactly one uploaded file exists, and the server's stored admin screen names it, which
        // ties the picture shown to this upload.
        File[] uploads = new File(admin.getFilesDir(), "rubik_uploads/media").listFiles();
        assertEquals(1, uploads.length);
        assertTrue(Json.write(server.store().screen(server.store().pageForUrl("teams/herren/admin"))).contains(uploads[0].getName()));

        // A second picture's overlay offers save and cancel again.
        takePicture(admin);
        // The second overlay shows save and cancel with the progress container hidden, so nothing
        // from the first upload carries over.
        assertTrue(admin.findViewById(R.id.photo_save).isShown() && admin.findViewById(R.id.photo_cancel).isShown());
        assertFalse(admin.findViewById(R.id.photo_progress_container).isShown());
    }

    /** Taps the admin page's picture row, takes a picture with the camera screen and hands it back to the page. */
    private static void takePicture(Activity admin) throws IOException {
        // Other activities may be started before the camera, so up to 100 times the loop takes the
        // next started intent until one carries the quick-image request code.
        admin.findViewById(R.id.button).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(admin).getNextStartedActivityForResult();
        for (int i = 0; i < 100 && camera.requestCode != TikCameraUtils.REQUEST_RECEIVE_QUICK_IMAGE; i++) {
            AppStart.idle(50);
            camera = shadowOf(admin).peekNextStartedActivityForResult() != null ? shadowOf(admin).getNextStartedActivityForResult() : camera;
        }
        // The camera intent names its output file in EXTRA_OUTPUT; a 40x30 JPEG written there
        // serves as the taken picture.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera screen is built from that same intent, and its send button finishes it with a
        // result.
        Activity cam = Robolectric.buildActivity(TikPhotoCamActivity.class, camera.intent).setup().get();
        cam.findViewById(R.id.send).performClick();
        for (int i = 0; i < 100 && !cam.isFinishing(); i++) {
            AppStart.idle(50);
        }
        // The camera's result code and intent are handed back to the admin page as the result of
        // its request.
        shadowOf(admin).receiveResult(camera.intent, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        // Idles 300 ms so the page can handle the result before the caller checks it.
        AppStart.idle(300);
    }
}
