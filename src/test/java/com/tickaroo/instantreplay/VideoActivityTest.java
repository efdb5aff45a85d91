/*
 * Exercises VideoActivity from end to end under Robolectric against the StubServer. The first test
 * opens the instant replay ref directly, first without and then with camera, audio and storage
 * permissions. It then builds a short MP4 in the cache dir, passes it through the trimmer and the
 * event form, and checks the uploaded media key on the stored game. The admin page tests reach the
 * activity through the intent of a tapped row and drive time with AppStart.idle while
 * Choreographer frames are paused. Every recording goes through recordClip and send, which poll
 * for the new dialog and for the upload folder.
 */
package com.tickaroo.instantreplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.common.amateure.ui.ticker.WriteActivityTest;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.Json;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The instant replay ref opens VideoActivity with its Rubik fragment; without camera/microphone permission it closes,
 * with them it shows the camera and its controls; a clip given to the trimmer is trimmed, its event form filled in and
 * sent, the clip uploaded and the event with the video stored on the ticker. The admin page offers the trainer instant replay
 * of the live game: it lists the game's events, shows an event written meanwhile as its banner after the next reload, and a
 * clip recorded for the tapped banner is added to that event; with no event tapped the new event's empty text is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoActivityTest {

    /**
     * The ref points at ticker g1, whose url is resolved against the server; the admin tests reach
     * ticker g2 instead.
     */
    private static final String REF = "{\"_type\":\"Tik::ApiModel::TickerWriteVideoClipRef\",\"url\":\"tickers/g1/videoclip\",\"ticker_id\":\"g1\"}";

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void instantReplayRefOpensVideoActivity() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            // The login comes before the first open, so the denied case below depends only on the
            // missing permissions.
            TikUserManagerProvider.getSingleton(main).login(TickarooApiProvider.getSingleton(main)
                    .login("trainer@fc-beispielstadt.example", "geheim123").toBlocking().first());

            // Without permissions the activity still opens but is already finishing, with the
            // permissions toast shown.
            Activity denied = AppStart.openRef(main, AppStart.parseRef(REF), 500);
            assertTrue(String.valueOf(denied), denied instanceof VideoActivity);
            assertTrue(denied.isFinishing());
            assertEquals(denied.getString(R.string.explanation_permissions), String.valueOf(ShadowToast.getTextOfLatestToast()));

            // All three permissions are granted to the application, so the next open passes the
            // check.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The longer wait of 3000 lets the live and camera fragments attach.
            AppCompatActivity video = (AppCompatActivity) AppStart.openRef(main, AppStart.parseRef(REF), 3000);
            AppStart.print(video);
            assertFalse(video.isFinishing());
            assertNotNull(video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_RUBIK_LIVE_FRAGMENT));
            assertNotNull(video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_CAMERA_FRAGMENT));
            assertEquals(View.VISIBLE, video.findViewById(R.id.controls).getVisibility());
            assertEquals(View.VISIBLE, video.findViewById(R.id.capture_button).getVisibility());

            View form = recordClip(video);
            // The form's first child holds the fields, and every TextInputLayout among them gets
            // "Traumtor", so no required field stays empty.
            ViewGroup fields = (ViewGroup) ((ViewGroup) form).getChildAt(0);
            for (int i = 0; i < fields.getChildCount(); i++) {
                if (fields.getChildAt(i) instanceof TextInputLayout) {
                    ((TextInputLayout) fields.getChildAt(i)).getEditText().setText("Traumtor");
                }
            }
            // send returns the files in the upload folder; exactly one means the single clip was
            // written once.
            File[] uploads = send(video, form);
            assertEquals(1, uploads.length);
            // Reads the game straight from the server to see what the app stored.
            String game = new String(new URL(server.url() + "/games/g1").openStream().readAllBytes(), StandardCharsets.UTF_8);
            // The event must carry the headline and a video medium whose key is "media/" plus the
            // uploaded file's name.
            assertTrue(game, game.contains("\"headline\":\"Traumtor\"") && game.contains("{\"key\":\"media/" + uploads[0].getName() + "\",\"type\":\"video\"}"));
        } finally {
            server.stop();
        }
    }

    /** Gives a recorded clip to the trimmer, confirms it and returns the event form it opens. */
    private static View recordClip(AppCompatActivity video) throws Exception {
        // Every call overwrites the same cache file, so each recording starts from a new clip.
        File clip = new File(video.getCacheDir(), "clip.mp4");
        // A text track with a single subtitle line from 0 to 2000 gives the container a length
        // without any real video frames.
        TextTrackImpl track = new TextTrackImpl();
        track.getSubs().add(new TextTrackImpl.Line(0, 2000, "Tor"));
        Movie movie = new Movie();
        movie.addTrack(track);
        try (FileOutputStream out = new FileOutputStream(clip)) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        ((VideoActivity) video).showVideoTrimmer(Uri.fromFile(clip), true);
        ArrayList<View> found = new ArrayList<>();
        // OK is searched for by the platform's ok string within the timeline only, so the
        // trimmer's button is pressed rather than another dialog's.
        video.findViewById(R.id.timeLine).findViewsWithText(found, video.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        Dialog before = ShadowDialog.getLatestDialog(); // the consent banner of the first start, or an earlier form
        found.get(0).performClick();
        // Waits up to 100 idles of 50 for a dialog other than the one noted before, so an earlier
        // dialog is never taken for the new form.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) {
            AppStart.idle(50);
        }
        AppStart.print(video);
        // Confirming the trim switches to the looping fragment.
        assertNotNull(video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_RUBIK_LOOPING_FRAGMENT));
        // The container of the latest dialog is the form that callers fill in and send.
        return ShadowDialog.getLatestDialog().findViewById(R.id.container);
    }

    /** Presses the form's "Senden" and returns the uploaded files once there are any. */
    private static File[] send(AppCompatActivity video, View form) {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its visible text, Senden.
        form.findViewsWithText(found, "Senden", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        File[] uploads = null;
        // Polls up to 200 times until the media upload folder exists; listFiles returns null while
        // it is missing, so the loop stops at the first listing, even an empty one.
        for (int i = 0; i < 200 && (uploads = new File(video.getFilesDir(), "rubik_uploads/media").listFiles()) == null; i++) {
            AppStart.idle(50);
        }
        // A further idle lets the upload and the event update reach the server before the test
        // reads them back.
        AppStart.idle(1000);
        // Null if the folder never appeared within the polls.
        return uploads;
    }

    /** The trainer, with camera and microphone granted, taps the admin page's instant replay row. */
    private static Intent tapInstantReplay(StubServer server) throws Exception {
        // Starts the main activity anew, so each test uses this helper once.
        Activity main = AppStart.startMain(20000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WriteActivityTest.loginTrainer(main, server);
        Activity admin = AppStart.openRef(main, AppStart.parseRef("teams/herren/admin"), 20000);
        // The row's title names the live game; tapRow returns the intent the row would start,
        // without opening it.
        return AppStart.tapRow(admin, "Instant Replay: TSV Hügelheim – FC Beispielstadt");
    }

    @Test
    public void adminPageOpensInstantReplayOfTheLiveGame() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the looper's clock, so the banner shows its 10 s
        StubServer server = AppStart.startServer();
        try {
            Intent opened = tapInstantReplay(server);
            // The row's intent carries the ref as a serializable extra that points at ticker g2 of
            // the live game.
            assertEquals("tickers/g2/videoclip", ((IAbstractRef) opened.getSerializableExtra(VideoActivity.KEY_ABSTRACT_REF)).getUrl());
            // The activity is built straight from the intent, since tapRow did not start it.
            AppCompatActivity video = Robolectric.buildActivity(VideoActivity.class, opened).setup().get();
            AppStart.idle(1000);
            assertFalse(video.isFinishing());
            assertNotNull(video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_RUBIK_LIVE_FRAGMENT));
            RecyclerView events = video.findViewById(R.id.contentView);
            // The live game's list starts with two events.
            assertEquals(2, events.getAdapter().getItemCount());
            // The latest dialog shows the event buttons, whose texts AppStart.texts joins with " |
            // ".
            assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("TOR HEIM | TOR GAST"));
            View banner = video.findViewById(R.id.event_container);
            // The banner shows the minute and headline of the newest event, joined the same way.
            assertEquals("17' | Tor!", AppStart.texts(banner));

            // The reporter writes an event meanwhile: the next reload (every 30 s) shows it as the banner.
            HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/games/g2/events").openConnection();
            // The POST goes straight to the server with the trainer's token, past the app, so the
            // app only learns of the event when it reloads.
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Authorization", "Bearer token-trainer");
            post.setRequestProperty("Content-Type", "application/json");
            post.getOutputStream().write("{\"headline\":\"Ecke für Hügelheim\"}".getBytes(StandardCharsets.UTF_8));
            // The server answers with the new event, whose _id is kept to check that tapping the
            // banner selects it.
            String id = (String) ((Map<?, ?>) Json.parse(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8))).get("_id");
            // 700 idles of 50 add up to 35000, more than one 30 s reload period.
            for (int i = 0; i < 700 && !AppStart.texts(banner).endsWith("Ecke für Hügelheim"); i++) {
                AppStart.idle(50);
            }
            assertEquals("90' | Ecke für Hügelheim", AppStart.texts(banner));
            // With the posted event the list grows to three.
            assertEquals(3, events.getAdapter().getItemCount());

            banner.performClick();
            // Tapping the banner selects its event, so the next clip is attached to it instead of
            // starting a new event.
            assertEquals(id, ((VideoActivity) video).getEventId());
            View form = recordClip(video);
            // The form for an existing event shows only its headline and the send button.
            assertEquals("Ecke für Hügelheim | Senden", AppStart.texts(form));
            File[] uploads = send(video, form);
            String game = new String(new URL(server.url() + "/games/g2").openStream().readAllBytes(), StandardCharsets.UTF_8);
            // There are still three events, because the clip went to the tapped event and no new
            // one was posted.
            assertEquals(3, ((List<?>) ((Map<?, ?>) Json.parse(game)).get("events")).size());
            String event = new String(new URL(server.url() + "/games/g2/events/" + id).openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(event, event.contains("{\"key\":\"media/" + uploads[0].getName() + "\",\"type\":\"video\"}"));

            // With no event tapped the clip gets the new event's form, whose required text is refused when left empty.
            form = recordClip(video);
            // The fields are left empty, so the send is refused.
            send(video, form);
            // The fourth child of the fields group is the Text field, identified by its hint
            // before its error is read.
            TextInputLayout text = (TextInputLayout) ((ViewGroup) ((ViewGroup) form).getChildAt(0)).getChildAt(3);
            assertEquals("Text", String.valueOf(text.getHint()));
            assertEquals("Bitte ausfüllen", String.valueOf(text.getEditText().getError()));
            game = new String(new URL(server.url() + "/games/g2").openStream().readAllBytes(), StandardCharsets.UTF_8);
            // No fourth event reached the server.
            assertEquals(3, ((List<?>) ((Map<?, ?>) Json.parse(game)).get("events")).size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void leavingInstantReplayWhileTheBannerShows() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the looper's clock, so the banner shows its 10 s
        StubServer server = AppStart.startServer();
        try {
            // Built from the row's intent through a controller, so the test can drive the
            // lifecycle itself.
            ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, tapInstantReplay(server)).setup();
            AppStart.idle(1000);
            assertEquals("17' | Tor!", AppStart.texts(controller.get().findViewById(R.id.event_container)));

            // The user leaves the screen before the banner's 10 s are over.
            controller.pause().stop().destroy();
            // Idling past the banner's 10 s after destroy runs any banner callbacks still pending
            // on the destroyed activity; the test passes if nothing throws.
            AppStart.idle(11000);
        } finally {
            server.stop();
        }
    }
}
