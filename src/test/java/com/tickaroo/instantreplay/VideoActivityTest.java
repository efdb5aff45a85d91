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

import com.google.android.material.textfield.TextInputLayout;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.common.amateure.ui.ticker.WriteActivityTest;
import com.tickaroo.common.http.api.TickarooApiProvider;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * J9: the instant replay ref opens VideoActivity with its Rubik fragment; without camera/microphone permission it closes,
 * with them it shows the camera and its controls; a clip given to the trimmer is trimmed, its event form filled in and
 * sent, the clip uploaded and the event with the video stored on the ticker. The admin page offers the trainer instant replay
 * of the live game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoActivityTest {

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
            TikUserManagerProvider.getSingleton(main).login(TickarooApiProvider.getSingleton(main)
                    .login("trainer@fc-beispielstadt.example", "geheim123").toBlocking().first());

            Activity denied = AppStart.openRef(main, AppStart.parseRef(REF), 500);
            assertTrue(String.valueOf(denied), denied instanceof VideoActivity);
            assertTrue(denied.isFinishing());
            assertEquals(denied.getString(R.string.explanation_permissions), String.valueOf(ShadowToast.getTextOfLatestToast()));

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            AppCompatActivity video = (AppCompatActivity) AppStart.openRef(main, AppStart.parseRef(REF), 3000);
            AppStart.print(video);
            assertFalse(video.isFinishing());
            assertNotNull(video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_RUBIK_LIVE_FRAGMENT));
            assertNotNull(video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_CAMERA_FRAGMENT));
            assertEquals(View.VISIBLE, video.findViewById(R.id.controls).getVisibility());
            assertEquals(View.VISIBLE, video.findViewById(R.id.capture_button).getVisibility());

            File clip = new File(video.getCacheDir(), "clip.mp4");
            TextTrackImpl track = new TextTrackImpl();
            track.getSubs().add(new TextTrackImpl.Line(0, 2000, "Tor"));
            Movie movie = new Movie();
            movie.addTrack(track);
            try (FileOutputStream out = new FileOutputStream(clip)) {
                new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
            }
            ((VideoActivity) video).showVideoTrimmer(Uri.fromFile(clip), true);
            ArrayList<View> found = new ArrayList<>();
            video.findViewById(R.id.timeLine).findViewsWithText(found, video.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
            Dialog consent = ShadowDialog.getLatestDialog(); // the consent banner of the first start
            found.get(0).performClick();
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == consent; i++) {
                AppStart.idle(50);
            }
            AppStart.print(video);
            assertNotNull(video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_RUBIK_LOOPING_FRAGMENT));
            View form = ShadowDialog.getLatestDialog().findViewById(R.id.container);
            ViewGroup fields = (ViewGroup) ((ViewGroup) form).getChildAt(0);
            for (int i = 0; i < fields.getChildCount(); i++) {
                if (fields.getChildAt(i) instanceof TextInputLayout) {
                    ((TextInputLayout) fields.getChildAt(i)).getEditText().setText("Traumtor");
                }
            }
            found.clear();
            form.findViewsWithText(found, "Senden", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            File[] uploads = null;
            for (int i = 0; i < 200 && (uploads = new File(video.getFilesDir(), "rubik_uploads/media").listFiles()) == null; i++) {
                AppStart.idle(50);
            }
            AppStart.idle(1000);
            assertEquals(1, uploads.length);
            String game = new String(new URL(server.url() + "/games/g1").openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(game, game.contains("\"headline\":\"Traumtor\"") && game.contains("{\"key\":\"media/" + uploads[0].getName() + "\",\"type\":\"video\"}"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void adminPageOpensInstantReplayOfTheLiveGame() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            WriteActivityTest.loginTrainer(main, server);
            Activity admin = AppStart.openRef(main, AppStart.parseRef("teams/herren/admin"), 20000);
            Intent opened = AppStart.tapRow(admin, "Instant Replay: TSV Hügelheim – FC Beispielstadt");
            assertEquals("tickers/g2/videoclip", ((IAbstractRef) opened.getSerializableExtra(VideoActivity.KEY_ABSTRACT_REF)).getUrl());
            AppCompatActivity video = Robolectric.buildActivity(VideoActivity.class, opened).setup().get();
            AppStart.idle(1000);
            assertFalse(video.isFinishing());
            assertNotNull(video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_RUBIK_LIVE_FRAGMENT));
        } finally {
            server.stop();
        }
    }
}
