/*
 * Helpers around the legacy android.hardware.Camera API and MediaRecorder: camera lookup and
 * opening, picking a preview size, locking screen orientation, flash and torch modes, display
 * rotation, recorder setup, output file naming and a free-space check. All methods are static and
 * keep no state; callers thread the Camera, its Parameters and the camera id between them.
 * setTorch and setFlash only change the Parameters object passed in and return it, so the caller
 * must still apply it with Camera.setParameters.
 */
package com.tickaroo.onair.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.StatFs;
import android.view.Display;
import android.view.Surface;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TikOnAirUtils {


    /**
     * Returns -1 when the package manager does not report FEATURE_CAMERA; otherwise it returns
     * Camera.getNumberOfCameras().
     */
    public static int checkForCamera(Context context) {
        boolean hasCamera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);

        if (hasCamera) {
            return Camera.getNumberOfCameras();
        }

        return -1;

    }

    /**
     * Ids at or above the camera count throw. If Camera.open fails, for example because the camera
     * is in use, the error is printed and null is returned, so callers must check for null.
     */
    public static Camera getCamera(int cameraID) {
        if (cameraID >= Camera.getNumberOfCameras()) {
            throw new UnsupportedOperationException("You do not have enough cameras installed. Please check ID!");
        }

        Camera mCamera = null;
        try {
            mCamera = Camera.open(cameraID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mCamera;
    }

    public static Camera getCamera() {
        return getCamera(0);
    }

    /**
     * Returns the supported size best matching width x height, or null when no candidate is left.
     * Candidates are video sizes, falling back to preview sizes, that do not exceed the preferred
     * preview size for video.
     */
    public static Camera.Size getOptimalPreviewSize(Camera.Parameters previewParams, int width, int height) {
        List<Camera.Size> supportedVideoSizes = previewParams.getSupportedVideoSizes();

        if (supportedVideoSizes == null) {
            supportedVideoSizes = previewParams.getSupportedPreviewSizes();
        }

        Camera.Size optimalSize = null;

        // When the device reports no preferred size, the cap becomes Integer.MAX_VALUE and no size
        // is filtered out.
        Camera.Size maximumSize = previewParams.getPreferredPreviewSizeForVideo();
        int maxAvailablePixels;
        if (maximumSize != null) {
            maxAvailablePixels = maximumSize.width * maximumSize.height;
        } else {
            maxAvailablePixels = Integer.MAX_VALUE;
        }

        ArrayList<Camera.Size> mPreviewList = new ArrayList<>();
        for (Camera.Size size : supportedVideoSizes) {
            if (size.width * size.height <= maxAvailablePixels) {
                //Add only the sizes which are smaller than the maximum possible video size
                mPreviewList.add(size);
            }
        }

        final double ASPECT_TOLERANCE = 0.1;
        //Make sure width is the larger side and height the smaller one
        if (width < height) {
            int tmp = height;
            height = width;
            width = tmp;
        }

        double aspectRatio = (double) Math.max(width, height) / Math.min(width, height);

        if (!mPreviewList.isEmpty()) {
            double minDiff = Double.MAX_VALUE;
            for (Camera.Size size : mPreviewList) {
                // Sizes whose width/height ratio differs from the target by more than 0.1 are
                // skipped. For a 1.78 target, 1280x720 (1.78) stays and 640x480 (1.33) is dropped.
                if (Math.abs(((double) size.width / size.height) - aspectRatio) > ASPECT_TOLERANCE) {
                    continue;
                }

                // Among matching sizes, the one whose height is nearest the requested short side
                // wins. For 1920x1080, a 1920x1080 size beats 1280x720, and the first of equal
                // distances is kept.
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - height);
                }
            }

            //If no perfect match was found, settle for an approximation
            if (optimalSize == null) {
                // The fallback ignores the aspect ratio and picks the nearest height among all
                // capped candidates.
                minDiff = Double.MAX_VALUE;
                for (Camera.Size size : mPreviewList) {
                    if (Math.abs(size.height - height) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - height);
                    }
                }
            }
        }
        return optimalSize;
    }

    public static void unlockOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Locks the activity to the orientation it currently shows, using the configuration
     * orientation together with the display rotation. Portrait with ROTATION_0 or ROTATION_270
     * locks to portrait, other portrait rotations to reverse portrait. Landscape with ROTATION_0
     * or ROTATION_90 locks to landscape, others to reverse landscape. Any other configuration
     * unlocks. unlockOrientation undoes the lock.
     */
    public static void lockOrientation(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int orientation = activity.getResources().getConfiguration().orientation;

        int frontOrientation;

        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                    frontOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    frontOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                }
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    frontOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    frontOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
                break;
            default:
                frontOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }

        activity.setRequestedOrientation(frontOrientation);
    }

    private static Camera.CameraInfo getCameraInfo(int cameraId) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        return cameraInfo;
    }

    public static boolean isFrontCamera(int cameraId) {
        return getCameraInfo(cameraId).facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Torch needs both "off" and "torch" listed. With only one matching entry the method
     * returns false.
     */
    public static boolean supportsTorch(Camera.Parameters parameters) {
        boolean found = false;
        if (parameters != null) {
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Check if camera flash exists
            if (flashModes != null) {
                // Supported once two matching flash modes are found
                for (String flashMode : flashModes) {
                    // Two matches return at once; a single match falls through to the final
                    // return, which is false.
                    if (flashMode.contentEquals(Camera.Parameters.FLASH_MODE_OFF) || flashMode.contentEquals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        if (found) {
                            return true;
                        }
                        found = true;
                    }
                }
            }
        }
        return false;
    }

    public static Camera.Parameters setTorch(Camera.Parameters parameters, boolean enabled) {
        String mode = (enabled) ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        parameters.setFlashMode(mode);
        return parameters;
    }

    /**
     * Same two-match rule as supportsTorch, using off, auto and on. For example ["off", "on"]
     * returns true, while ["off", "torch"] has only one match and returns false.
     */
    public static boolean supportsFlash(Camera.Parameters parameters) {
        boolean found = false;
        if (parameters != null) {
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Check if camera flash exists
            if (flashModes != null) {
                // Supported once two matching flash modes are found
                for (String flashMode : flashModes) {
                    if (flashMode.contentEquals(Camera.Parameters.FLASH_MODE_OFF) ||
                            flashMode.contentEquals(Camera.Parameters.FLASH_MODE_AUTO) ||
                            flashMode.contentEquals(Camera.Parameters.FLASH_MODE_ON)) {
                        if (found) {
                            return true;
                        }
                        found = true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Any option other than 0, 1 or 2 leaves the flash mode unchanged.
     */
    public static Camera.Parameters setFlash(Camera.Parameters parameters, int option) {
        // 0: off, 1: auto, 2: on
        switch (option) {
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                break;
        }
        return parameters;
    }

    /**
     * Turns the preview upright for the current display rotation and sets the JPEG rotation
     * parameter. It returns the value given to setDisplayOrientation.
     */
    public static int setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        int degrees = 0;
        Camera.CameraInfo info = getCameraInfo(cameraId);

        Display display = activity.getWindowManager().getDefaultDisplay();
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        int rotation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera with sensor orientation 270 and display at 0: result 270, which becomes
            // the JPEG rotation; the preview then gets (360 - 270) % 360 = 90 to undo the
            // mirroring.
            result = (info.orientation + degrees) % 360;
            rotation = result;
            result = (360 - result) % 360;  // compensate the mirror
        } else {
            // Back camera with sensor orientation 90 and display at 90: (90 - 90 + 360) % 360 = 0.
            // The +360 keeps the result non-negative before the modulo.
            result = (info.orientation - degrees + 360) % 360;
            rotation = result;
        }

        camera.setDisplayOrientation(result);
        Camera.Parameters params = camera.getParameters();
        params.setRotation(rotation);
        camera.setParameters(params);
        return result;
    }

    /**
     * Returns a prepared recorder ready for start(), or null if prepare failed, in which case the
     * recorder is reset and released first. The camera is unlocked for the recorder's use either
     * way.
     */
    public static MediaRecorder prepareMediaRecorder(Camera camera,
                                                     int width, int height,
                                                     int rotation,
                                                     int cameraId,
                                                     Surface surface, File output, boolean setCustomBitRate) {
        MediaRecorder mediaRecorder = new MediaRecorder();
        // Step 1: Unlock and set camera to MediaRecorder
        camera.unlock();
        mediaRecorder.setCamera(camera);

        // Step 2: Set sources
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // Step 3: Set a CamcorderProfile
        mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
        mediaRecorder.setOutputFile(output.getPath());

        // Step 4: Set custom options
        mediaRecorder.setVideoSize(width, height);
        // The fixed 3 MiB/s bitrate is applied only when setCustomBitRate is true; otherwise the
        // profile bitrate stays.
        if(setCustomBitRate) {
            mediaRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
        }

        if (isFrontCamera(cameraId)) {
            // Front camera only: a rotation of 90 or 270 is turned by 180, so 90 becomes 270 and
            // 270 becomes 90, while 0 and 180 pass through unchanged.
            if (rotation % 180 != 0) {
                mediaRecorder.setOrientationHint((rotation + 180) % 360);
            } else {
                mediaRecorder.setOrientationHint(rotation);
            }
        } else {
            mediaRecorder.setOrientationHint(rotation);
        }

        mediaRecorder.setPreviewDisplay(surface);


        // Step 5: Prepare configured MediaRecorder
        try {
            mediaRecorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        return mediaRecorder;
    }

    /**
     * Returns Movies/tickaroo/VID_<yyyyMMdd_HHmmss>.mp4 in public storage, or null when that
     * folder is missing and cannot be created. Calls within the same second get the same path.
     */
    public static File getFile() {
        final String mCameraId = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        final File videosDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "tickaroo");
        if (!videosDir.exists() && !videosDir.mkdirs()) {
            return null;
        }

        File vidFile = new File(videosDir.getPath() + File.separator + "VID_" + mCameraId + ".mp4");

        return vidFile;

    }

    /**
     * Reports true when less than 25,000,000 bytes are free on the volume holding the file's
     * parent folder, and false for a null file.
     */
    public static boolean isLowSpace(final File videoFile) {
        boolean result = false;
        if (videoFile == null) return result;

        final StatFs stats = new StatFs(videoFile.getParentFile().getPath());
        final long blockSize = stats.getBlockSize();
        // Multiplying by the long blockSize promotes the int block count to long, so large volumes
        // do not overflow in this product.
        if (stats.getAvailableBlocks() * blockSize < 25000000) {
            result = true;
        }
        return result;
    }

}
