/*
 * Launches in-app photo and video capture screens and a media picker, and moves captured files
 * into the device MediaStore. Capture starts only after RxPermissions grants camera and storage
 * access. The start methods then build a timestamped target file and pass its file URI to the
 * capture activity, remembering it in static fields. Photo targets go in a cache dir; video
 * targets go in a public Movies folder before Android 10 and the cache dir from then on.
 * convertFileUriToContentUri later turns such a file URI into a content URI. Images are decoded,
 * optionally downsampled and EXIF-rotated, then inserted; videos are copied into a pending
 * MediaStore entry on Android 10+, or registered by path on older versions.
 */
package com.tickaroo.onair.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tickaroo.mediapicker.MediaOptions;
import com.tickaroo.mediapicker.activities.MediaPickerActivity;
import com.tickaroo.onair.R;
import com.tickaroo.onair.TikPhotoCamActivity;
import com.tickaroo.onair.TikVideoCamActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action1;

import timber.log.Timber;

public class TikCameraUtils {

    /**
     * Intent extra keys. The allowed-types and multi-select keys are forwarded unchanged to the
     * capture activities, so those activities must read them under these same strings.
     */
    public static final String EXTRA_MEDIA = "extra_media";
    public static final String EXTRA_IS_CONTENT_STORAGE_URI = "extra_is_raw_uri";
    public static final String EXTRA_ALLOWED_MEDIA_TYPES = "extra_allowd_media_types";
    public static final String EXTRA_ALLOW_MULTI_SELECT = "extra_allow_multi_select";

    /**
     * Hold the file URI handed to the most recent photo or video capture. Each start call
     * overwrites them, so only the latest capture is remembered.
     */
    private static Uri currentImageUri = null;
    private static Uri currentVideoUri = null;

    /**
     * Request codes for startActivityForResult. All eight values are distinct, so a single
     * onActivityResult can tell the flows apart.
     */
    public final static int REQUEST_IMAGE_VIDEO_PICKER = 1000;
    public final static int REQUEST_VIDEO_CAPTURE = 3000;
    public final static int REQUEST_IMAGE_CAPTURE = 2000;
    public final static int REQUEST_RECEIVE_IMAGE = 6709;
    public final static int REQUEST_RECEIVE_QUICK_IMAGE = 2002;
    public final static int REQUEST_RECEIVE_QUICK_VIDEO = 3002;
    public final static int REQUEST_VIDEO_QUICK_CAPTURE = 3001;

    public final static int REQUEST_MEDIA_PICKER = 9000;

    /**
     * Shared formatter producing a 14-digit timestamp down to the second. Two captures started
     * within the same second therefore get the same file name.
     */
    private final static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.GERMANY);

    /**
     * Runs asynchronously: the method returns at once, and the camera screen opens only from the
     * permission callback below.
     */
    public static void startImageCaptureIntent(final Activity activity, final int requestId, final String[] allowedMediaTypes, final boolean allowMultiSelect) {
        final Action1<Boolean> onFinish = new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The callback gets one Boolean that is true only when every requested permission
                // was granted. A single denial shows the toast instead.
                if (aBoolean) {
                    final Intent takePictureIntent = new Intent(activity, TikPhotoCamActivity.class);
                    // If no activity can handle the intent, nothing is started and the user gets
                    // no message.
                    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                        // Only a path is built here and no file is created; the capture activity
                        // is expected to write to it. The name looks like IMAGE-<timestamp>.jpg
                        // inside the external cache, or the internal cache when external storage
                        // is missing.
                        currentImageUri = Uri.fromFile(createTempFile(activity, "IMAGE-" + sdf.format(new Date(System.currentTimeMillis())), "jpg"));
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentImageUri);
                        // The same URI is passed a second time under the plain key "uri",
                        // alongside the standard EXTRA_OUTPUT.
                        takePictureIntent.putExtra("uri", currentImageUri);
                        takePictureIntent.putExtra(EXTRA_ALLOWED_MEDIA_TYPES, allowedMediaTypes);
                        takePictureIntent.putExtra(EXTRA_ALLOW_MULTI_SELECT, allowMultiSelect);
                        activity.startActivityForResult(takePictureIntent, requestId);
                    }
                } else {
                    Toast.makeText(activity, R.string.camera_permission, Toast.LENGTH_LONG).show();
                }
            }
        };

        // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted before the capture screen starts.
        RxPermissions.getInstance(activity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(onFinish);
    }

    /**
     * Same permission flow as the photo variant, but the target is an .mp4 file chosen by
     * getOutputVideoFile.
     */
    public static void startVideoCaptureIntent(final Activity activity, final int requestId, final String[] allowedMediaTypes, final boolean allowMultiSelect) {
        final Action1<Boolean> onFinish = new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {

                    final Intent captureVideoIntent = new Intent(activity, TikVideoCamActivity.class);
                    if (captureVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File videoFile = null;
                        try {
                            // The file name is VIDEO-<timestamp>, and getOutputVideoFile appends
                            // ".mp4". Any exception is only printed, which leaves videoFile null.
                            videoFile = getOutputVideoFile(activity, "VIDEO-" + sdf.format(new Date(System.currentTimeMillis())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The capture activity starts only when a target file was obtained.
                        if (videoFile != null) {

                            currentVideoUri = Uri.fromFile(videoFile);
                            captureVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentVideoUri);
                            captureVideoIntent.putExtra(EXTRA_ALLOWED_MEDIA_TYPES, allowedMediaTypes);
                            captureVideoIntent.putExtra(EXTRA_ALLOW_MULTI_SELECT, allowMultiSelect);
                            activity.startActivityForResult(captureVideoIntent, requestId);
                        }
                    }
                } else {
                    Toast.makeText(activity, R.string.camera_permission, Toast.LENGTH_LONG).show();
                }
            }
        };

        RxPermissions.getInstance(activity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(onFinish);
    }

    /**
     * Opens the picker directly, with no permission request, allowing photos and videos together
     * and multiple items of each.
     */
    public static void startImageVideoPickerIntent(final Activity activity, final int requestId) {

        MediaPickerActivity.open(activity, requestId, new MediaOptions.Builder()
                .canSelectBothPhotoVideo()
                .canSelectMultiPhoto(true)
                .canSelectMultiVideo(true)
                .build());
    }

    /**
     * FEATURE_CAMERA_ANY is true for a camera facing either direction, including an external one.
     */
    public static boolean hasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Builds "<prefix>.<suffix>" inside getCacheDir without touching the disk, so the caller
     * decides whether and when the file exists.
     */
    @NonNull
    private static File createTempFile(@NonNull final Context context, @NonNull final String prefix, final @NonNull String suffix) {
        final File dir = getCacheDir(context);
        return new File(dir, prefix + "." + suffix);
    }

    /**
     * The external cache is preferred; getExternalCacheDir gives null when shared storage is
     * unavailable, and then the internal cache is used.
     */
    @NonNull
    private static File getCacheDir(@NonNull final Context context) {
        final File externalDir = context.getExternalCacheDir();
        return externalDir == null ? context.getCacheDir() : externalDir;
    }

    /**
     * Returns a MediaStore content URI for the file behind fileUri, or null on failure. An
     * IOException is logged and also ends in null. mediaType 3 selects the video branch; any other
     * value is handled as an image.
     */
    public static Uri convertFileUriToContentUri(Context context, final Uri fileUri, int mediaType, boolean useSampling) {
        // A URI without a path, such as an opaque one, cannot be read as a file, so null is
        // returned at once.
        if (fileUri.getPath() == null) return null;
        String url = null;
        ContentValues values = null;
        Uri videoUri = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {


            // media type 3 is video, everything else is handled as an image
            if (mediaType != 3) {
                // With sampling, the image is reduced to roughly 1024 px and rotated per EXIF.
                // Without it, the full-size bitmap is stored with no rotation.
                if (useSampling) {
                    Bitmap bitmap = handleSamplingAndRotationBitmap(context, fileUri);
                    // insertImage writes the bitmap as a new gallery image titled
                    // Image-<timestamp> and returns its URI string, or null if the insert failed.
                    url = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Image-" + sdf.format(new Date(System.currentTimeMillis())), null);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(fileUri));
                    url = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Image-" + sdf.format(new Date(System.currentTimeMillis())), null);
                }

            } else {
                values = new ContentValues();
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");


                // Android 10+: copy the file into a pending MediaStore entry
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The entry is inserted with IS_PENDING set to 1 so it stays hidden from other
                    // apps while its bytes are still being written.
                    values.put(MediaStore.Video.Media.IS_PENDING, 1);

                    videoUri = contentResolver.insert(MediaStore.Video.Media.getContentUri(
                                    MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
                    if (videoUri == null) return null;

                    ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(videoUri, "w");
                    if (pfd == null) return null;

                    // The output stream writes straight into the MediaStore entry's file
                    // descriptor.
                    FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());

                    if (fileUri.getPath() == null) return null;
                    // A copy error throws, so the entry stays pending and the source is kept.
                    InputStream in = new FileInputStream(new File(fileUri.getPath()));
                    try {
                        // Copies in 1 KB chunks until read returns -1 at end of file.
                        byte[] buffer = new byte[1024];
                        int i;
                        while ((i = in.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, i);
                        }
                        fileOutputStream.close();
                    } finally {
                        in.close();
                    }
                    // The same values, still holding the MIME type, are reused with IS_PENDING 0
                    // to publish the finished entry.
                    values.put(MediaStore.Video.Media.IS_PENDING, 0);
                    contentResolver.update(videoUri, values, null, null);

                    //Delete the copied source video
                    File deleteFile = new File(fileUri.getPath());
                    // On Android 10+ the data now lives in the MediaStore copy, so the source file
                    // in the cache dir is removed. Its delete result is ignored.
                    deleteFile.delete();


                } else {
                    // Before Android 10 no bytes are copied: the row points at the existing file
                    // by its path, so that file must stay where it is.
                    values.put(MediaStore.Video.Media.DATA, fileUri.getPath());
                    videoUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                }

                // A null insert result leaves url null, and the method then returns null.
                if (videoUri != null) {
                    url = videoUri.toString();
                }

            }
        } catch (IOException e) {
            Timber.w(e);
            e.printStackTrace();
        }


        // The image branch yields a string from insertImage and the video branch yields
        // videoUri.toString(); both are parsed back into a Uri here.
        if (url != null) return Uri.parse(url);
        return null;

    }

    /**
     * Decodes in two passes so a large photo never has to be loaded at full size. The first pass
     * reads only the dimensions, the second decodes with the computed sample size, and the result
     * is then turned upright from its EXIF tag.
     */
    private static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        int MAX_WIDTH = 1024;
        int MAX_HEIGHT = 1024;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight but allocates no
        // pixels. The stream is then spent, which is why it is closed and reopened.
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(imageStream, null, options);
        if (imageStream != null) {
            imageStream.close();
        }

        // For example, a 4000x3000 photo gets 3. The decoder may round non-power-of-two values
        // down, so the decoded image can be larger than that factor suggests.
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // The flag must be cleared, or the second decode would again return only bounds and no
        // bitmap.
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);

        // The EXIF tag is read from selectedImage's path, so this step expects a file URI rather
        // than a content URI.
        img = rotateImageIfRequired(img, selectedImage);
        return img;
    }

    /**
     * Returns 1 when the image already fits in reqWidth x reqHeight. Otherwise it takes the
     * smaller rounded side ratio and raises it until the pixel count divided by its square is at
     * most twice the requested area.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Trace for 4000x3000 with 1024x1024: the ratios round to 3 and 4, so the minimum 3 is
        // taken; 12,000,000 / 9 ≈ 1,333,333 is within the 2,097,152 cap, so the result is 3.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int halfHeight = height;
            final int halfWidth = width;

            // Take the smaller of the two rounded ratios
            inSampleSize = Math.min(
                        Math.round((float) halfHeight / (float) reqHeight),
                        Math.round((float) halfWidth / (float) reqWidth)
            );

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory allocated.
            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Panorama trace, 8000x1000: the height ratio rounds to 1. 8,000,000 exceeds the
            // 2,097,152 cap, so the value rises to 2, giving 8,000,000 / 4 = 2,000,000, which
            // fits.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Only the 90, 180 and 270 degree EXIF values rotate the bitmap. Flip and transpose values, a
     * missing tag or the default normal orientation return the input unchanged.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {

        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Builds a rotated copy with bilinear filtering. The width and height swap for 90 and 270
     * degrees.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        // The source bitmap is recycled, so callers must use only the returned bitmap afterwards.
        if (!img.isRecycled()) {
            img.recycle();
        }
        return rotatedImg;
    }

    /**
     * Any failure, including when the file cannot be opened, is printed and swallowed, so the
     * caller gets no signal that the copy failed.
     */
    private static void copyInputStreamToFile(InputStream in, File file) {
        try {
            copyStreams(in, new FileOutputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies in 1 KB chunks and closes output, then input. Both streams are closed only on
     * success; after an exception they stay open.
     */
    private static void copyStreams(InputStream input, OutputStream output) {
        try {
            byte[] buffer = new byte[1024];
            int i;
            // The loop stops on any read result of 0 or less, not only on -1.
            while ((i = input.read(buffer)) > 0) {
                output.write(buffer, 0, i);
            }
            output.close();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends ".mp4" to fileName inside getOutputVideoDirectory. The directory may be null.
     */
    public static File getOutputVideoFile(final Context context, final String fileName) {
        final File mediaStorageDir = getOutputVideoDirectory(context);
        final File mediaFile = new File(mediaStorageDir, fileName + ".mp4");
        return mediaFile;
    }

    /**
     * Before Android 10 videos go to a public Movies/TICKAROO_VIDEOS folder; from Android 10 on
     * they go to the app cache dir, from which convertFileUriToContentUri copies them into
     * MediaStore.
     */
    public static File getOutputVideoDirectory(Context context) {
        File mediaStorageDir;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && Environment.getExternalStorageState() != null) {
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES), "TICKAROO_VIDEOS");
            // The folder is created on first use. If it is missing and cannot be created, null is
            // returned.
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                return null;
            }
        } else {
            mediaStorageDir = getCacheDir(context);
        }
        return mediaStorageDir;
    }


}
