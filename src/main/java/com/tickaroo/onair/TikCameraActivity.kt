/*
 * Base activity for capturing a photo or video into a file named by the caller, or picking
 * existing media, and returning it as a SerializableMedia extra. onCreate reads the caller's
 * extras and wires the close, send and retake buttons. Each onResume asks for the subclass's
 * permissions, then shows a preview if the file already exists or sets up the camera otherwise.
 * Subclasses supply the layout, media type, permissions, flash toggling and recording. Send runs
 * ConvertUriTask, whose callback setConvertedUri returns the result, while picked media returns
 * through onActivityResult; both write the result into the activity's own intent before setResult.
 */
package com.tickaroo.onair

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.github.siyamed.shapeimageview.RoundedImageView
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.tbruyelle.rxpermissions.RxPermissions
import com.tickaroo.mediapicker.MediaOptions
import com.tickaroo.mediapicker.activities.MediaPickerActivity
import com.tickaroo.onair.utils.ConvertUriTask
import com.tickaroo.onair.utils.IConvertUriCallback
import com.tickaroo.onair.utils.TikCameraUtils
import com.tickaroo.onair.utils.TikOnAirUtils
import com.tickaroo.ui.model.media.SerializableMedia
import com.tickaroo.ui.model.media.SerializableMediaItem
import com.tickaroo.ui.model.media.TikContentBitmap
import com.tickaroo.ui.utils.TikMediaUtils
import java.io.File
import timber.log.Timber

abstract class TikCameraActivity : AppCompatActivity(), IConvertUriCallback {
    /**
     * Taken from the EXTRA_URI extra; mediaFile is built from its path and is the file that close,
     * retake and fail delete.
     */
    protected var contentUri: Uri? = null
    /**
     * Created in onCreate and only executed from the send button.
     */
    private lateinit var task: ConvertUriTask
    protected var mediaFile: File? = null
    /**
     * Chooses the flash as 0 off, 1 auto, 2 on, anything else torch (see updateFlash); also stored
     * in the intent so it outlives recreate().
     */
    protected var flashMode: Int = 0
    protected var allowsMultiSelect: Boolean = false
    protected var allowedMediaTypes: Array<String>? = null

    /**
     * Each of these getters calls findViewById on every access; none of the views are cached.
     */
    private val camera: CameraView get() = findViewById(R.id.camera)
    private val close: ImageButton get() = findViewById(R.id.close)
    private val send: ImageButton get() = findViewById(R.id.send)
    private val spinner: ProgressBar get() = findViewById(R.id.spinner)
    private val retake_button: ImageButton get() = findViewById(R.id.retake_button)
    private val record_button: ImageButton get() = findViewById(R.id.record_button)
    private val camera_switch: ImageButton get() = findViewById(R.id.camera_switch)
    private val flash_toggle: ImageButton get() = findViewById(R.id.flash_toggle)
    private val media: RoundedImageView get() = findViewById(R.id.media)
    private val media_bg: ImageView get() = findViewById(R.id.media_bg)

    abstract val layoutResId: Int
    abstract val mediaType: Int
    abstract val permissions: Array<String>
    abstract fun getStartIntent(context: Context): Intent

    abstract fun toggleFlash()

    abstract fun onRecordClicked()

    /**
     * Runs on send just before the URI conversion starts; empty by default.
     */
    protected open val additionalSendAction: () -> Unit = {}

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutResId)

        camera.setLifecycleOwner(this)
        camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM)
        camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)

        allowedMediaTypes = intent?.extras?.getStringArray("extra_allowd_media_types")
        allowsMultiSelect = intent?.extras?.getBoolean("extra_allow_multi_select")
                ?: false

        contentUri = intent?.extras?.get(EXTRA_URI) as Uri
        // If the URI has no path, the activity is cancelled and onCreate returns before any button
        // is wired.
        mediaFile = File(contentUri?.path ?: run {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        })
        Timber.d("contentUri: $contentUri")

        // Low space only raises a warning; capture is still allowed.
        if (TikOnAirUtils.isLowSpace(mediaFile)) {
            Toast.makeText(this, R.string.video_low_memory, Toast.LENGTH_LONG).show()
        }

        close.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            mediaFile?.delete()
            finish()
        }

        // Passes this activity as the callback, so the conversion result arrives in
        // setConvertedUri.
        task = ConvertUriTask(this, mediaType, true, this)

        send.setOnClickListener {
            // Send is hidden and a spinner shown while the conversion runs, so send cannot be
            // tapped a second time.
            send.visibility = View.INVISIBLE
            spinner.visibility = View.VISIBLE
            additionalSendAction()
            task.execute(contentUri)
        }

        retake_button.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            mediaFile?.delete()
            // After recreate() the file is gone, so the next onResume calls initCamera instead of
            // showContent.
            recreate()
        }

        // Restores the mode that updateFlash saved into the intent, or 0 when the extra is absent.
        flashMode = intent?.extras?.getInt(EXTRA_FLASH) ?: 0
    }

    override fun onResume() {
        super.onResume()
        // Asks again on every resume; the subscriber gets true only when all requested permissions
        // are granted.
        RxPermissions
                .getInstance(this)
                .request(*permissions)
                .subscribe {
                    if (it) {
                        // A file that already exists means content was captured, so the preview is
                        // shown instead of the camera.
                        if (mediaFile?.exists() == true) {
                            showContent()
                        } else {
                            initCamera()
                        }
                    } else {
                        Toast.makeText(this, R.string.camera_permission, Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
    }

    @CallSuper
    protected open fun initCamera() {
        // The control buttons depend on CameraOptions, which are only known once the camera has
        // opened.
        camera.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                initControlButtons(options)
            }
        })
        record_button.setOnClickListener {
            onRecordClicked()
        }
        record_button.visibility = View.VISIBLE

        initMediaButton()
    }

    protected fun initControlButtons(options: CameraOptions) {
        // The switch appears only when both facings are supported, and its icon shows the facing a
        // tap would switch to.
        if (options.supports(Facing.BACK) && options.supports(Facing.FRONT)) {
            camera_switch.setOnClickListener { camera.toggleFacing() }
            camera_switch.setImageResource(
                    when (camera.facing) {
                        Facing.BACK -> R.drawable.action_front_camera
                        else -> R.drawable.action_rear_camera
                    }
            )
            camera_switch.visibility = View.VISIBLE
        } else {
            camera_switch.visibility = View.GONE
        }

        // With at most one flash mode there is no click listener; the toggle stays visible with
        // the off icon at half alpha.
        if (options.supportedFlash.size > 1) {
            updateFlash()
            flash_toggle.setOnClickListener {
                // The subclass changes flashMode, and updateFlash then applies it and saves it to
                // the intent.
                toggleFlash()
                updateFlash()
            }
            flash_toggle.alpha = 1f
        } else {
            flash_toggle.setImageResource(R.drawable.action_camera_flash_off)
            flash_toggle.alpha = .5f
        }
        flash_toggle.visibility = View.VISIBLE
    }

    private fun initMediaButton() {
        // Resets the position that the loop below steps forward from.
        TikMediaUtils.resetCurrentLast()
        media.setOnClickListener {
            // The "i" and "v" tokens decide which kinds the picker offers; if neither is present,
            // the builder keeps its defaults.
            val selectPhoto = allowedMediaTypes?.contains("i") == true
            val selectVideo = allowedMediaTypes?.contains("v") == true
            val mediaOptions = with(MediaOptions.Builder()) {
                if (selectPhoto && !selectVideo) {
                    selectPhoto()
                    canSelectMultiPhoto(allowsMultiSelect)
                } else if (!selectPhoto && selectVideo) {
                    selectVideo()
                    canSelectMultiVideo(allowsMultiSelect)
                } else if (selectPhoto && selectVideo) {
                    canSelectBothPhotoVideo()
                    canSelectMultiVideo(allowsMultiSelect)
                    canSelectMultiPhoto(allowsMultiSelect)
                }
                build()
            }
            MediaPickerActivity.open(this, TikCameraUtils.REQUEST_MEDIA_PICKER, mediaOptions)
        }


        var last: TikContentBitmap? = null
        var contentUriLast: String? = null
        // step back through the last used media until one of the matching kind is found
        do {
            val bitmapContentUri = TikMediaUtils.getLastUsedMedia(this@TikCameraActivity, mediaType)
            last = bitmapContentUri
            if (contentUriLast == bitmapContentUri?.contentUri) {
                break
            }

            contentUriLast = bitmapContentUri?.contentUri
            TikMediaUtils.increaseCurrentLastByOne()
        } while (bitmapContentUri == null || bitmapContentUri.isVideo != (mediaType == 3))

        // If the loop stopped on a repeat, last can still be the wrong kind, so the kind is
        // checked again; the thumbnail is only made visible when it has a bitmap.
        if (last != null) {
            if (last.isVideo == (mediaType == 3)) {
                media.setImageBitmap(last.bitmap)
                if (last.bitmap != null) {
                    media.visibility = View.VISIBLE
                    media_bg.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setConvertedUri(uri: Uri?) {
        // A null URI or one without a path ends in fail(), which cancels and deletes the file.
        if (uri?.path.isNullOrEmpty()) {
            fail()
            return
        }

        val items = arrayListOf<SerializableMediaItem>()
        SerializableMediaItem().let {
            it.asset = uri.toString()
            // A mediaType of 3 is tagged as video, every other type as image.
            it.subtype = if (mediaType == 3) "v" else "i"
            items.add(it)
        }
        // The result is put on the activity's own intent, which is then passed to setResult.
        intent.putExtra("extra_media", SerializableMedia(items.toTypedArray()))

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    protected fun updateFlash() {
        // Saved so that onCreate can restore the mode after recreate().
        intent?.putExtra(EXTRA_FLASH, flashMode)
        camera.flash = when (flashMode) {
            0 -> Flash.OFF
            1 -> Flash.AUTO
            2 -> Flash.ON
            else -> Flash.TORCH
        }
        flash_toggle.setImageResource(
                when (camera.flash) {
                    Flash.OFF -> R.drawable.action_camera_flash_off
                    Flash.AUTO -> R.drawable.action_camera_flash_auto
                    // On and torch share one icon.
                    Flash.ON, Flash.TORCH -> R.drawable.action_camera_flash_on
                }
        )
    }

    @CallSuper
    protected open fun showContent() {
        // Resets the flash to off while the preview is shown.
        flashMode = 0
        updateFlash()

        camera.visibility = View.GONE
        send.visibility = View.VISIBLE

        media.visibility = View.GONE
        media_bg.visibility = View.GONE

        record_button.visibility = View.GONE
        flash_toggle.visibility = View.GONE
        camera_switch.visibility = View.GONE

        retake_button.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than OK, or any other request code, just finishes this activity without
        // setting a result here.
        if (resultCode == Activity.RESULT_OK && requestCode == TikCameraUtils.REQUEST_MEDIA_PICKER) {
            val list = MediaPickerActivity.getMediaItemSelected(data)
            if (list != null) {
                // An empty or null selection falls through and leaves this activity open on the
                // camera.
                if (list.size > 0) {
                    val items = arrayListOf<SerializableMediaItem>()
                    for (media in list) {
                        val it = SerializableMediaItem()
                        it.asset = media.uriOrigin.toString()
                        when {
                            // Types 1 and 2 become "i" and "v"; any other type leaves subtype
                            // unset.
                            media.type == 1 -> it.subtype = "i"
                            media.type == 2 -> it.subtype = "v"
                        }
                        items.add(it)
                    }

                    intent.putExtra("extra_media",
                        SerializableMedia(items.toTypedArray()))

                    setResult(Activity.RESULT_OK, intent)
                    // Picked media replaces the capture, so the capture file is deleted.
                    mediaFile?.delete()
                    finish()
                    return
                }
            }
        } else {
            finish()
        }
    }

    override fun finish() {
        // Every finish path, including cancel and fail, first removes the bitmap extra from the
        // activity's intent.
        intent.removeExtra(EXTRA_BITMAP)

        super.finish()
    }

    protected open fun fail() {
        // Only the toast is posted to the UI thread; setResult, the file deletion and finish run
        // on the calling thread.
        runOnUiThread {
            Toast.makeText(this, R.string.error_text_default, Toast.LENGTH_LONG).show()
        }
        setResult(Activity.RESULT_CANCELED)
        mediaFile?.delete()
        finish()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera after the superclass has torn down, and drops the file reference.
        camera.destroy()
        mediaFile = null
    }

    // below API 24 the assets are taken from the resources
    override fun getAssets(): AssetManager {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return resources.assets
        }
        return super.getAssets()
    }

    companion object {
        /**
         * Shares its key with MediaStore.EXTRA_OUTPUT, so a caller that passes the output URI
         * under that standard extra is read here.
         */
        const val EXTRA_URI = MediaStore.EXTRA_OUTPUT
        const val EXTRA_BITMAP = "extra_bitmap"
        const val EXTRA_FLASH = "extra_flash"
    }
}
