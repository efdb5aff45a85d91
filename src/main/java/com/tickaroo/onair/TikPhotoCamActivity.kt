/*
 * Photo-taking screen built on the camera base activity, which supplies the media type,
 * permissions and layout. A shutter press takes a picture. The result is written to the base's
 * media file, if one is set, and also decoded into a bitmap that is shown in an image view. That
 * bitmap is stored in the activity's intent under "extra_bitmap", the key onCreate reads at
 * startup.
 */
package com.tickaroo.onair

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio

class TikPhotoCamActivity : TikCameraActivity() {

    override val mediaType: Int = 1

    override val permissions: Array<String> = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

    override val layoutResId = R.layout.activity_picture_camera

    override fun getStartIntent(context: Context) = Intent(context, TikPhotoCamActivity::class.java)

    private var imageBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a Bitmap stored under that key is used; missing extras or a value of another type
        // leave imageBitmap null.
        val bitmap = if (intent != null && intent.extras != null) intent.extras?.getParcelable<Parcelable>("extra_bitmap") as? Bitmap else null
        imageBitmap = bitmap
    }

    override fun initCamera() {
        super.initCamera()
        findViewById<CameraView>(R.id.camera).audio = Audio.OFF
        findViewById<CameraView>(R.id.camera).addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // A Picture was taken!
                mediaFile?.let { photoFile ->
                    result.toFile(photoFile) {

                    }
                }
                // Decoding finishes in a callback, so the bitmap is stored before showContent
                // displays it.
                result.toBitmap { bitmap ->
                    imageBitmap = bitmap
                    intent?.putExtra("extra_bitmap", bitmap)
                    showContent()
                }
            }
        })
    }

    override fun toggleFlash() {
        // Cycles through 0, 1 and 2: for example, 2 becomes 3, and 3 % 3 gives 0.
        flashMode++
        flashMode %= 3
    }

    override fun onRecordClicked() {
        // The result arrives in the listener registered by initCamera, so that method must have
        // run first.
        findViewById<CameraView>(R.id.camera).takePicture()
    }

    override fun showContent() {
        super.showContent()
        findViewById<ImageView>(R.id.taken_image).setImageBitmap(imageBitmap)
        findViewById<ImageView>(R.id.taken_image).visibility = View.VISIBLE
    }
}
