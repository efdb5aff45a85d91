package com.tickaroo.instantreplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

/** J9: the instant replay ref opens VideoActivity with its Rubik fragment; without camera/microphone permission it closes, with them it shows the camera and its controls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoActivityTest {

    private static final String REF = "{\"_type\":\"Tik::ApiModel::TickerWriteVideoClipRef\",\"url\":\"tickers/g1/videoclip\",\"ticker_id\":\"g1\"}";

    @Before
    @After
    public void freshProcess() throws Exception {
        FreshProcess.reset();
        Field instance = RxPermissions.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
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

            ((VideoActivity) video).proceedToRubikFun(Uri.fromFile(File.createTempFile("clip", ".mp4")));
            AppStart.idle(2000);
            AppStart.print(video);
            Fragment looping = video.getSupportFragmentManager().findFragmentByTag(VideoActivity.TAG_RUBIK_LOOPING_FRAGMENT);
            assertNotNull(looping);
        } finally {
            server.stop();
        }
    }
}
