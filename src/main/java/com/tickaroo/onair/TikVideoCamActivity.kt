/*
 * Records a video with the camera set up by TikCameraActivity and then plays it back on a loop. A
 * tap on the record button toggles recording: starting locks orientation, disables the camera
 * switch, morphs the button and writes to mediaFile, while stopping resets flash and reverses
 * those steps. When recording starts, the camera listener posts a 50 ms ticker on the main-thread
 * handler. The ticker updates the elapsed-time text while recording, and afterwards drives the
 * replay hint and progress bar. A taken video, or an error that still left a file, goes to
 * showContent; otherwise fail stops the ticker.
 */
package com.tickaroo.onair

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Mode
import com.tickaroo.onair.utils.TikOnAirUtils
import com.tickaroo.ui.ext.toPx
import kotlinx.android.synthetic.main.activity_video_camera.*

class TikVideoCamActivity : TikCameraActivity() {

    override val mediaType: Int
        get() = 3

    override val permissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    override val layoutResId: Int = R.layout.activity_video_camera

    override val additionalSendAction: () -> Unit = {
        taken_video.stopPlayback()
    }

    private val g = GradientDrawable()

    private val handler = Handler(Looper.getMainLooper())

    private var isRecording: Boolean = false
    private var startTime: Long = 0
    private var time: Long = 0
    // It reposts itself every 50 ms until fail or onDestroy removes it, so one runnable serves
    // both the recording timer and later playback.
    private val updateTimerThread = object : Runnable {
        override fun run() {
            // Whole seconds since recording began, e.g. 125400 ms elapsed gives 125.
            time = (SystemClock.uptimeMillis() - startTime) / 1000
            if (!isRecording) {
                // Blink the replay hint every other second while the video plays
                replay.visibility = if (time % 2 != 0L && taken_video.isPlaying) View.VISIBLE else View.GONE
                // Playback progress as a percentage, e.g. position 3000 of duration 12000 gives
                // 25.
                replay_progress.progress = taken_video.currentPosition * 100 / taken_video.duration
            } else {
                updateTimeText()
            }
            handler.postDelayed(this, 50)
        }
    }

    override fun getStartIntent(context: Context): Intent {
        return Intent(context, TikVideoCamActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the intent carries no flash extra.
        flashMode = intent?.extras?.getInt("extra_flash") ?: 0
        camera.mode = Mode.VIDEO
    }

    override fun initCamera(){
        g.setColor(Color.RED)
        g.setStroke(5.toPx(this), Color.WHITE)
        g.shape = GradientDrawable.RECTANGLE
        g.cornerRadius = 100.0F
        record_button.setImageDrawable(g)

        super.initCamera()
        camera.videoBitRate = 15000000
        // Offers only the current video size as the preview size, and nothing if it is not among
        // the candidates.
        camera.setPreviewStreamSize {
            if (it.contains(camera.videoSize)) listOf(camera.videoSize) else emptyList()
        }
        camera.addCameraListener(object  : CameraListener(){
            override fun onVideoRecordingStart() {
                handler.post(updateTimerThread)
                startTime = SystemClock.uptimeMillis()
            }

            override fun onVideoTaken(result: VideoResult) {
                showContent()
            }

            override fun onCameraError(exception: CameraException) {
                // A failure after data was written still shows the partial recording.
                if(mediaFile?.exists() == true){
                    showContent()
                } else{
                    fail()
                }
            }
        })
    }

    override fun toggleFlash(){
        // Switches flashMode between 0 and 3 only.
        flashMode = if (flashMode == 0) 3 else 0
    }

    override fun onRecordClicked() {
        // The first tap starts recording and the next tap stops it.
        if (!isRecording) {
            TikOnAirUtils.lockOrientation(this)
            camera_switch.alpha = 0.5F
            camera_switch.isEnabled = false
            timer.visibility = View.VISIBLE
            media.visibility = View.GONE
            media_bg.setVisibility(View.GONE)
            isRecording = true
            buttonMorph()
            // Requires mediaFile to be set, or this throws.
            camera.takeVideo(mediaFile!!)
        } else {
            // Flash is reset and applied before stopping, so the next recording begins with it
            // off.
            flashMode = 0
            updateFlash()
            timer.visibility = View.INVISIBLE
            camera.stopVideo()
            isRecording = false
            buttonMorph()
            TikOnAirUtils.unlockOrientation(this)
        }
    }

    override fun showContent() {
        super.showContent()
        if (contentUri?.path == null) {
            fail()
        } else {
            taken_video.setVideoURI(contentUri)
            // Playback loops once prepared, and the ticker keeps updating the hint and progress
            // from it.
            taken_video.setOnPreparedListener {
                it.isLooping = true
                taken_video.start()
            }
            taken_video.visibility = View.VISIBLE
            replay_progress.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(updateTimerThread)
    }

    private fun buttonMorph() {
        val circleCorner = 15.toPx(this)
        val anim = ValueAnimator.ofInt(0, 100)
        anim.addUpdateListener { valueAnimator ->
            g.cornerRadius = 100.0F - (valueAnimator.animatedValue as Int) + circleCorner
            record_button.setImageDrawable(g)
        }
        if (isRecording)
            anim.start()
        else
            anim.reverse()
    }

    private fun updateTimeText() {
        timer?.apply {
            // For example, 125 seconds shows as "2:05".
            text = String.format("%d:%02d", time / 60, time % 60)
        }
    }

    override fun fail(){
        // Stops the ticker before the base failure handling runs.
        handler.removeCallbacks(updateTimerThread)
        super.fail()
    }
}
