/*
 * Shows a camera preview whose frames feed a circular encoder that keeps a rolling buffer of
 * recent video, while audio is recorded to a separate file. Callbacks from the preview, the
 * encoder and the merger are turned into messages on a main-looper handler, which draws frames,
 * updates the record button and wires the flash and record buttons. Pressing record once at least
 * MIN_RECORD_TIME seconds are buffered copies the audio to a temp file and asks the encoder to
 * save; on save completion the video and, if the mic is on, the audio are merged into an output
 * file that the activity opens in its trimmer. The encoder only exists after updateDimensions, and
 * onPause shuts down and drops both the encoder and the preview.
 */
package com.tickaroo.instantreplay.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.tickaroo.instantreplay.R
import com.tickaroo.instantreplay.VideoActivity
import com.tickaroo.instantreplay.util.audio.AudioRecorder
import com.tickaroo.instantreplay.util.camera.preview.CameraPreview
import com.tickaroo.instantreplay.util.camera.preview.CameraPreviewCallback
import com.tickaroo.instantreplay.util.camera.preview.CameraPreviewSurface
import com.tickaroo.instantreplay.util.encoder.CircularEncoder
import com.tickaroo.instantreplay.util.files.FilesManager
import com.tickaroo.instantreplay.util.files.VideoMergeCallback
import com.tickaroo.instantreplay.util.files.VideoMerger
import com.tickaroo.instantreplay.view.RecordButton
import com.tickaroo.onair.utils.TikOnAirUtils

import java.io.File
import java.io.IOException

/**
 * Capture from the camera and combine it with audio recorded via [AudioRecorder].
 */
class InstantReplayFragment : Fragment(), CameraPreviewCallback, CircularEncoder.Callback,
    VideoMergeCallback {

    /**
     * Created in onViewCreated; until then every callback that posts through it is silently
     * dropped by the safe calls.
     */
    var handler: InstantReplayHandler? = null
        private set

    private var cameraPreview: CameraPreview? = null

    private var circEncoder: CircularEncoder? = null

    private lateinit var filesManager: FilesManager
    private lateinit var audioRecorder: AudioRecorder

    private var videoMerger: VideoMerger? = null

    /**
     * Whole seconds reported by the encoder; compared against MIN_RECORD_TIME both to enable
     * saving and to draw the record button's progress.
     */
    private var currSecondsBuffer: Int = 0

    /**
     * Read only when the merge starts, so the toggle decides whether audio is included in the next
     * saved clip; audio recording itself starts regardless of it.
     */
    private var usingAudio = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = InstantReplayHandler(this)

        filesManager = FilesManager(requireContext().applicationContext)

        videoMerger = VideoMerger(this)

        // The preview gets this fragment as its callback, so later preview events arrive through
        // the methods of this class.
        cameraPreview = CameraPreview(
            context!!,
            VIDEO_WIDTH,
            VIDEO_HEIGHT,
            DESIRED_PREVIEW_FPS,
            requireView().findViewById<CameraPreviewSurface>(R.id.instant_replay_previewsurface),
            this
        )

        audioRecorder = AudioRecorder()

        // The mic button lives in the activity's layout, not this fragment's view, so it is looked
        // up through the activity; its icon starts in the state of usingAudio.
        activity?.findViewById<AppCompatImageView>(R.id.mic_toggle_button)?.apply {
            setImageResource( if (usingAudio) R.drawable.mic else R.drawable.mic_off)
        }

        activity?.findViewById<AppCompatImageView>(R.id.mic_toggle_button)?.setOnClickListener {
            usingAudio = !usingAudio
            activity?.findViewById<AppCompatImageView>(R.id.mic_toggle_button)?.apply {
                setImageResource( if (usingAudio) R.drawable.mic else R.drawable.mic_off)
            }
        }
    }

    /**
     * Called when the camera's viewfinder size or the view rotation changes.
     */
    override fun updateDimensions(newWidth: Int, newHeight: Int) {
        try {
            // Every call builds a new encoder sized to the reported dimensions; an IOException is
            // rethrown unchecked and ends the app.
            circEncoder = CircularEncoder(
                newWidth,
                newHeight,
                DESIRED_BIT_RATE,
                DESIRED_PREVIEW_FPS,
                SPAN_MAX_LENGTH,
                this
            )
        } catch (e: IOException) {
            throw RuntimeException(e)
        }

        // The !! holds because the assignment above either succeeded or threw.
        cameraPreview?.circularEncoder = circEncoder!!

        // The surface may not be measured yet, so the resize waits for a pre-draw pass with a
        // nonzero measured height and then removes the listener so it runs only once.
        requireView().findViewById<CameraPreviewSurface>(R.id.instant_replay_previewsurface).viewTreeObserver
            .addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val v = requireView().findViewById<CameraPreviewSurface>(R.id.instant_replay_previewsurface)
                        if ((v?.measuredHeight ?: 0) != 0) {
                            requireView().findViewById<CameraPreviewSurface>(R.id.instant_replay_previewsurface)?.viewTreeObserver?.removeOnPreDrawListener(this)

                            // set surface width to match the video aspect ratio
                            requireView().findViewById<CameraPreviewSurface>(R.id.instant_replay_previewsurface)?.let { surfaceView ->
                                val oldLayoutParams = surfaceView.layoutParams
                                // Multiplying before dividing keeps integer precision: 1280 x 720
                                // video on a surface 1080 pixels high gives 1280 * 1080 / 720 =
                                // 1920 pixels wide; newHeight must not be zero.
                                val w = newWidth * surfaceView.measuredHeight / newHeight
                                val newLayout = oldLayoutParams.apply {
                                    width = w
                                }

                               surfaceView.layoutParams = newLayout
                            }
                        }

                        // Returning true lets the pending draw go ahead, whether or not the resize
                        // has happened yet.
                        return true
                    }
                })
    }

    override fun onPause() {
        super.onPause()

        circEncoder?.shutdown()
        audioRecorder.release()
        cameraPreview?.pause()

        // Nulling the references makes later handler messages such as MSG_FRAME_AVAILABLE do
        // nothing instead of touching released objects.
        circEncoder = null
        cameraPreview = null
    }

    override fun onResume() {
        super.onResume()

        // The !! throws if the fragment is not attached to an activity.
        TikOnAirUtils.lockOrientation(activity!!)

        cameraPreview?.openCamera()
    }

    override fun onFrameAvaible() {
        // Frames may be reported off the main thread; drawing is deferred to the handler, which
        // calls drawFrame on the main looper.
        handler?.sendEmptyMessage(MSG_FRAME_AVAILABLE)
    }

    override fun onPreviewStart() {
        // Each preview start opens a fresh audio file; the low-space check only warns with a toast
        // and recording continues.
        val file = filesManager.createAudioFile()
        audioRecorder.startRecording(file)

        if (TikOnAirUtils.isLowSpace(file)) {
            Toast.makeText(context, R.string.video_low_memory, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Notifies us about the encoding / muxing progress.
     *
     * @see com.tickaroo.instantreplay.util.encoder.CircularEncoder.Callback.bufferStatus
     */
    override fun bufferStatus(totalTimeMsec: Long) {
        // Integer division truncates: 3,400,000 becomes 3.
        val newSeconds = (totalTimeMsec / 1000000).toInt()
        // The count only rises or stays; a smaller value reported later is ignored.
        if(currSecondsBuffer < newSeconds || currSecondsBuffer == newSeconds) currSecondsBuffer = newSeconds
        // Progress messages stop after MIN_RECORD_TIME + 1 = 6 seconds, by which point the button
        // is already full and opaque.
        if(currSecondsBuffer <= (MIN_RECORD_TIME + 1)) handler?.sendEmptyMessage(MSG_UPDATE_TEXT)
    }

    /**
     * Incoming message from callback.
     *
     * @see com.tickaroo.instantreplay.util.encoder.CircularEncoder.Callback.fileSaveComplete
     */
    override fun fileSaveComplete(status: Int) {
        // The status is not checked; the temp audio copied when record was pressed and the video
        // file created then are merged into a new output file, and the !! throws if no video file
        // was created.
        videoMerger?.merge(
            if(usingAudio) filesManager.currentTempAudioFile else null,
            filesManager.currentVideoFile!!,
            filesManager.createOutputFile()
        )
    }

    override fun onVideoMerged(outputFile: File) {
        // The output file travels as a Uri in the message object, so the trimmer is opened on the
        // main thread.
        handler?.sendMessage(Message.obtain(handler, MSG_MERGE_FINISH, Uri.fromFile(outputFile)))
    }

    override fun onVideoMergeFailed(errorRes: Int) {
        // Both the toast and finishing the activity are posted to the main looper, since the
        // failure may be reported from another thread.
        handler?.post { 
            Toast.makeText(context, errorRes, Toast.LENGTH_LONG).show()
            activity?.finish()
        }
    }

    /*
     *
     * A call to update the UI buttons
     *
     * */

    override fun updateButtons() {
        // Button state depends on the preview's torch support, so the refresh is routed through
        // the handler to the main thread.
        handler?.sendEmptyMessage(MSG_UPDATE_BUTTONS)
    }

    companion object {
        const val TAG = "InstantReplayActivity"

        // Desired capture size.
        const val VIDEO_WIDTH = 1280
        const val VIDEO_HEIGHT = 720

        // Desired encoding bit rate, in bits per second.
        const val DESIRED_BIT_RATE = 5000000

        // Requested frame rate, in frames per second.
        const val DESIRED_PREVIEW_FPS = 25

        // How long to record for each save operation, in seconds.
        const val SPAN_MAX_LENGTH = 180

        // The number of seconds required to record in order to save.
        const val MIN_RECORD_TIME = 5

        // Encoder / Muxer is done saving the video file.
        const val MSG_FILE_SAVE_COMPLETE = 2

        // Update the time message text.
        const val MSG_UPDATE_TEXT = 3

        // The video merge has finished
        const val MSG_MERGE_FINISH = 4

        // Update the Button UI
        const val MSG_UPDATE_BUTTONS = 5

        // A new camera frame is available.
        const val MSG_FRAME_AVAILABLE = 1

        /**
         * Handles camera operation requests from other threads.
         */
        class InstantReplayHandler(private val instantReplayFragment: InstantReplayFragment) :
            Handler(Looper.getMainLooper()) {

            /**
             * Every branch runs on the main looper and reaches the fragment's private state
             * directly; each one tolerates a null preview or activity.
             */
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_FRAME_AVAILABLE -> {
                        instantReplayFragment.cameraPreview?.drawFrame()
                    }

                    MSG_UPDATE_TEXT -> {
                        instantReplayFragment.activity?.run {
                            findViewById<RecordButton>(R.id.capture_button)?.apply {
                                // Progress is the fraction of the minimum: 3 seconds gives 3 / 5 =
                                // 0.6, and 6 seconds gives 1.2.
                                setProgress(instantReplayFragment.currSecondsBuffer.toFloat() / MIN_RECORD_TIME)
                            }
                        }

                        instantReplayFragment.activity?.run {
                            findViewById<RecordButton>(R.id.capture_button)?.apply {
                                // The button stays half transparent until it can actually save,
                                // matching the check in its click listener.
                                alpha = if (instantReplayFragment.currSecondsBuffer >= MIN_RECORD_TIME) 1f else 0.5f
                            }
                        }
                    }

                    MSG_MERGE_FINISH -> {
                        (instantReplayFragment.activity as? VideoActivity)?.showVideoTrimmer((msg.obj as Uri))
                    }

                    MSG_UPDATE_BUTTONS -> {
                        // With no preview, as after onPause, the flash is treated as unsupported
                        // and its button is hidden.
                        var supportsFlash =
                            instantReplayFragment.cameraPreview?.supportsTorch() ?: false

                        val activity = instantReplayFragment.activity
                        val flashButton: AppCompatImageView? = activity?.findViewById(R.id.flash_button)

                        flashButton?.visibility =
                            when (supportsFlash) {
                                false -> View.GONE
                                true -> View.VISIBLE
                            }

                        if (supportsFlash) {
                            instantReplayFragment.activity?.findViewById<AppCompatImageView>(R.id.flash_button)?.apply {
                                setImageResource(
                                    when(instantReplayFragment.cameraPreview?.getFlashMode()) {
                                        CameraPreview.FlashMode.On -> R.drawable.action_camera_flash_on
                                        else -> R.drawable.action_camera_flash_off
                                    }
                                )
                            }
                        }

                        // Each MSG_UPDATE_BUTTONS replaces the previous listener; the icon follows
                        // the mode returned by toggleFlash, and a null preview shows the off icon.
                        instantReplayFragment.activity?.findViewById<AppCompatImageView>(R.id.flash_button)?.apply {
                            setOnClickListener {
                                instantReplayFragment.activity?.findViewById<AppCompatImageView>(R.id.flash_button)?.apply {
                                    setImageResource(when(instantReplayFragment.cameraPreview?.toggleFlash()){
                                        CameraPreview.FlashMode.On -> R.drawable.action_camera_flash_on
                                        else -> R.drawable.action_camera_flash_off
                                    })
                                }
                            }
                        }

                        instantReplayFragment.activity?.findViewById<RecordButton>(R.id.capture_button)?.apply {
                            alpha = if (instantReplayFragment.currSecondsBuffer >= MIN_RECORD_TIME) 1f else 0.5f
                        }

                        instantReplayFragment.activity?.findViewById<RecordButton>(R.id.capture_button)?.apply {
                            setOnClickListener {
                                // Presses before MIN_RECORD_TIME seconds are ignored without
                                // feedback beyond the dimmed button.
                                if(instantReplayFragment.currSecondsBuffer >= MIN_RECORD_TIME) {
                                    (instantReplayFragment.activity as? VideoActivity)?.setLoading(true)

                                    // The video file is created before saving because
                                    // fileSaveComplete later reads it back as currentVideoFile.
                                    val outputFile: File = instantReplayFragment.filesManager.createVideoFile()

                                    // The audio recorded since the preview started is copied into
                                    // a new temp file, which fileSaveComplete uses as
                                    // currentTempAudioFile; the !! relies on onPreviewStart having
                                    // created the audio file.
                                    instantReplayFragment.audioRecorder.copyToTempFile(
                                        instantReplayFragment.filesManager.currentAudioFile!!,
                                        instantReplayFragment.filesManager.createTempAudioFile()
                                    )

                                    // Saving is asynchronous; completion comes back through
                                    // fileSaveComplete, which starts the merge.
                                    instantReplayFragment.circEncoder?.saveVideo(outputFile)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
