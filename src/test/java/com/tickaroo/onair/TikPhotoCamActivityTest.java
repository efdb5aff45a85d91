/*
 * Checks the photo path from TikCameraUtils to TikPhotoCamActivity under Robolectric. Without
 * granted permissions nothing starts and a toast explains why. With them, a result-returning
 * intent carries a .jpg output URI into the camera activity, which then shows its camera view and
 * record button. The same intent is then replayed with the camera permission denied, to show that
 * the activity checks the permission too and finishes.
 */
package com.tickaroo.onair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tickaroo.onair.utils.TikCameraUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** TikCameraUtils starts TikPhotoCamActivity only with the camera permission; the activity then sets up its camera view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TikPhotoCamActivityTest {

    /**
     * RxPermissions keeps a static instance; clearing it by reflection makes each test build one
     * for its own application rather than reuse one from an earlier test.
     */
    @Before
    public void forgetPermissionsOfEarlierApps() throws Exception {
        Field instance = RxPermissions.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void photoCaptureNeedsPermissionAndThenShowsCamera() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] types = {"image/*"};

        TikCameraUtils.startImageCaptureIntent(host, TikCameraUtils.REQUEST_RECEIVE_QUICK_IMAGE, types, false);
        // Without permissions no activity is started, only the permission toast is shown.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.camera_permission), String.valueOf(ShadowToast.getTextOfLatestToast()));

        // Both camera and storage permission are granted before the second attempt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TikCameraUtils.startImageCaptureIntent(host, TikCameraUtils.REQUEST_RECEIVE_QUICK_IMAGE, types, false);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(TikCameraUtils.REQUEST_RECEIVE_QUICK_IMAGE, started.requestCode);
        assertEquals(TikPhotoCamActivity.class.getName(), started.intent.getComponent().getClassName());
        // The URI the camera should write to must name a .jpg file; its value is given in the
        // failure message.
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(String.valueOf(output), output.getPath().endsWith(".jpg"));

        Activity camera = Robolectric.buildActivity(TikPhotoCamActivity.class, started.intent).setup().get();
        assertFalse(camera.isFinishing());
        assertNotNull(camera.findViewById(R.id.camera));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.record_button).getVisibility());

        // With the camera permission taken away, a new activity built from the same intent
        // finishes during setup and shows the same toast.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity denied = Robolectric.buildActivity(TikPhotoCamActivity.class, started.intent).setup().get();
        assertTrue(denied.isFinishing());
        assertEquals(host.getString(R.string.camera_permission), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
