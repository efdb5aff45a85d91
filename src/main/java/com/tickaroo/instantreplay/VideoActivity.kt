/*
 * Hosts a camera fragment, a video trimmer view and "rubik" fragments that work on the trimmed
 * clip, while showing the battery level and a clock. On resume the three permissions are checked,
 * and onPermissionsGranted installs InstantReplayFragment. showVideoTrimmer stores rawUri and
 * swaps the camera UI for timeLine. The trimmer's result goes to proceedToRubikFun, which stores
 * croppedUri and asks the live fragment to start its event form; startLoopingFragment then adds a
 * looping fragment for croppedUri. returnToCamera undoes these view changes, and the visibility of
 * the container and loading view doubles as state that onBackPressed reads.
 */
package com.tickaroo.instantreplay

import android.Manifest
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions.RxPermissions
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.instantreplay.fragments.InstantReplayFragment
import com.tickaroo.instantreplay.fragments.LiveVideoRubikFragment
import com.tickaroo.instantreplay.fragments.LoopingVideoRubikFragment
import com.tickaroo.instantreplay.util.files.FilesManager
import com.tickaroo.tiklib.date.TikDateUtils
import kotlinx.android.synthetic.main.activity_instant_replay.*
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener

/**
 * PermissionsCallback is met by onPermissionsGranted, which onResume also calls directly when all
 * three permissions are already held.
 */
class VideoActivity : AppCompatActivity(), PermissionsCallback {
    /**
     * Pulses the battery icon's alpha; it is null until onCreate and is started only by the
     * battery receiver.
     */
    private var batteryAnimator: ObjectAnimator? = null
    var rawUri: Uri? = null
    /**
     * Survives onPause, which calls returnToCamera(false), so that onPermissionsGranted in the
     * next onResume can re-enter the rubik step.
     */
    private var croppedUri: Uri? = null
    /**
     * Read only by proceedToRubikFun here, and cleared by returnToCamera(true).
     */
    var eventId: String? = null

    private var abstractRef: IAbstractRef? = null

    /**
     * Registered in onResume and unregistered in onPause; ACTION_BATTERY_CHANGED is sticky, so
     * registering delivers the current state at once.
     */
    private val batteryInfoReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleBattery(intent)
        }

        fun handleBattery(intent: Intent) {
            // Missing extras default to 0, which selects battery_low and, since status 0 is not
            // one of the three charging-type statuses, starts the pulse.
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)

            battery_text.text = "$level%"
            // Charging-type statuses win over any level; otherwise the level picks the icon, e.g.
            // 85 gives battery_90, while 15 or anything above 100 gives battery_low.
            battery_icon.setImageResource(when (status) {
                BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.drawable.battery_charging
                else -> when (level) {
                    in 20..29 -> R.drawable.battery_20
                    in 30..49 -> R.drawable.battery_30
                    in 50..59 -> R.drawable.battery_50
                    in 60..79 -> R.drawable.battery_60
                    in 80..89 -> R.drawable.battery_90
                    in 90..100 -> R.drawable.battery_full
                    else -> R.drawable.battery_low
                }
            })

            // The pulse runs only when the status is not charging-type and the level is below 20;
            // after cancel the alpha is reset to 1 because cancel leaves it at its mid-animation
            // value.
            if (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL ||
                    status == BatteryManager.BATTERY_STATUS_NOT_CHARGING ||
                    level >= 20) {
                batteryAnimator?.cancel()
                battery_icon.alpha = 1f
            } else {
                batteryAnimator?.start()
            }
        }
    }

    private val updateClockRunnable = object : Runnable {
        override fun run() {
            // Example: with 42500 ms into the current minute, timeNow % 60000 is 42500, so the
            // next run is posted 17500 ms later at the next minute boundary; getShortTime is given
            // seconds.
            val timeNow = System.currentTimeMillis()
            current_time.text = TikDateUtils.getShortTime(timeNow / 1000)
            current_time.handler.postDelayed(this, 60000 - timeNow % 60000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? yields null when the extra is absent or of another type, and then no live fragment
        // is added below.
        abstractRef = intent.getSerializableExtra(KEY_ABSTRACT_REF) as? IAbstractRef

        setContentView(R.layout.activity_instant_replay)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Created but not started; it cycles alpha 0.3→1→0.3 and reverses forever.
        batteryAnimator = ObjectAnimator.ofFloat(battery_icon, "alpha", 0.3f, 1f, 0.3f).apply {
            duration = 2003L
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }

        // The scaleX and scaleY animators share the same duration and are both started here, so
        // the indicator pulses evenly.
        ObjectAnimator.ofFloat(record_indicator, "scaleX", 0.7f, 1f, 0.7f).apply {
            duration = 3001L
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }.start()

        ObjectAnimator.ofFloat(record_indicator, "scaleY", 0.7f, 1f, 0.7f).apply {
            duration = 3001L
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        // getResult wraps its view changes in runOnUiThread so they run on the main thread
        // whatever thread delivers the result.
        timeLine.setOnTrimVideoListener(object : OnTrimVideoListener {
            override fun getResult(uri: Uri) {
                runOnUiThread {
                    // Stops the trimmer's own VideoView before the trimmer is hidden.
                    timeLine.findViewById<VideoView>(life.knowledge4.videotrimmer.R.id.video_loader).let {
                        it.visibility = View.INVISIBLE
                        it.stopPlayback()
                    }
                    timeLine.visibility = View.GONE
                    proceedToRubikFun(uri)
                }
            }

            override fun cancelAction() {
                returnToCamera()
            }
        })

        // Tagged so that proceedToRubikFun can find it later.
        abstractRef?.let { ref ->
            val fragment = LiveVideoRubikFragment().withRef(ref)
            supportFragmentManager.beginTransaction().replace(R.id.rubik_fragment, fragment, TAG_RUBIK_LIVE_FRAGMENT).commit()
        }
    }

    override fun onPause() {
        // Views are reset but URIs are kept; removing the camera fragment lets onResume, via
        // onPermissionsGranted, add a fresh one.
        returnToCamera(false)
        supportFragmentManager.findFragmentByTag(TAG_CAMERA_FRAGMENT)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        super.onPause()
        unregisterReceiver(batteryInfoReceiver)
        // Stops the clock loop posted in onResume.
        current_time?.handler?.removeCallbacks(updateClockRunnable)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(batteryInfoReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        current_time.post(updateClockRunnable)

        // value is true only if every requested permission was granted; on false a toast explains
        // and the activity finishes.
        if (arePermissionsGranted()) {
            onPermissionsGranted()
        } else {
            val rxPermissions = RxPermissions.getInstance(this)
            rxPermissions.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO)
                    .subscribe({ value ->
                        if (!value) { // permission not granted
                            // finish activity
                            Toast.makeText(this, R.string.explanation_permissions, Toast.LENGTH_LONG).show()
                            finish()
                        }
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FilesManager.cleanUp(this)
    }

    /**
     * Shows the controls and resets the capture button's progress to 0.
     */
    private fun updateButtons() {
        controls.visibility = View.VISIBLE

        capture_button.setProgress(0f)
    }

    /**
     * Replaces the container with a new InstantReplayFragment under TAG_CAMERA_FRAGMENT, the tag
     * that makeCameraInvisible and returnToCamera look up.
     */
    private fun updateCameraContent() {
        controls.visibility = View.VISIBLE

        val fragment = InstantReplayFragment()
        updateButtons()
        supportFragmentManager.beginTransaction().replace(R.id.activity_instant_replay_fragment_container, fragment, TAG_CAMERA_FRAGMENT).commit()
    }

    /**
     * With resetVideo false, as from onPause, rawUri, croppedUri and eventId are kept; either way
     * the camera layout returns, the trimmer is stopped, the looping fragment is removed and
     * loading is cleared.
     */
    fun returnToCamera(resetVideo: Boolean = true) {
        if (resetVideo) {
            rawUri = null
            croppedUri = null
            eventId = null
        }

        rubik_fragment.visibility = View.VISIBLE
        activity_instant_replay_fragment_container.visibility = View.VISIBLE
        controls.visibility = View.VISIBLE

        timeLine.findViewById<VideoView>(life.knowledge4.videotrimmer.R.id.video_loader).let {
            it.visibility = View.INVISIBLE
            it.stopPlayback()
        }
        timeLine.visibility = View.GONE

        battery_stuff.visibility = View.VISIBLE

        (supportFragmentManager.findFragmentByTag(TAG_RUBIK_LOOPING_FRAGMENT) as? LoopingVideoRubikFragment)?.let { loopingFun ->
            supportFragmentManager.beginTransaction().remove(loopingFun).commit()
        }

        setLoading(false)

        supportFragmentManager.findFragmentByTag(TAG_CAMERA_FRAGMENT)?.let {
            it.view?.visibility = View.VISIBLE
        }

        // Reverts the replay icon set by startLoopingFragment.
        record_indicator.setImageResource(R.drawable.record_indicator)
    }

    private fun arePermissionsGranted(): Boolean {
        return checkPermission(Manifest.permission.CAMERA) && checkPermission(Manifest.permission.RECORD_AUDIO) && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun checkPermission(which: String) = ContextCompat.checkSelfPermission(this, which) == PackageManager.PERMISSION_GRANTED

    override fun onPermissionsGranted() {
        updateCameraContent()

        // croppedUri is non-null only if a trimmed clip existed before the pause, so the flow
        // resumes at the rubik step.
        croppedUri?.let { proceedToRubikFun(it) }
    }

    /**
     * With reset false the trimmer's seek bar is left as it is.
     */
    fun showVideoTrimmer(uri: Uri, reset: Boolean = true) {
        rawUri = uri

        makeCameraInvisible()
        battery_stuff.visibility = View.GONE
        rubik_fragment.visibility = View.GONE

        timeLine.setVideoInformationVisibility(true)
        timeLine.maxDuration = 1073741
        if (reset) {
            timeLine.resetSeekBar()
        }
        timeLine.setVideoURI(uri)
        timeLine.visibility = View.VISIBLE
        // Made visible again because getResult and returnToCamera hide this VideoView.
        timeLine.findViewById<VideoView>(life.knowledge4.videotrimmer.R.id.video_loader).visibility = View.VISIBLE

        (supportFragmentManager.findFragmentByTag(TAG_RUBIK_LOOPING_FRAGMENT) as? LoopingVideoRubikFragment)?.let { loopingFun ->
            supportFragmentManager.beginTransaction().remove(loopingFun).commit()
        }
    }

    /**
     * Hides the camera UI and the camera fragment's view while leaving that fragment attached.
     */
    private fun makeCameraInvisible() {
        controls.visibility = View.GONE
        activity_instant_replay_fragment_container.visibility = View.GONE
        activityLoadingView.visibility = View.GONE
        supportFragmentManager.findFragmentByTag(TAG_CAMERA_FRAGMENT)?.let {
            it.view?.visibility = View.GONE
        }
    }

    /**
     * croppedUri stored here is later used by startLoopingFragment and onPermissionsGranted;
     * without a live fragment only the views change.
     */
    fun proceedToRubikFun(uri: Uri) {
        croppedUri = uri

        makeCameraInvisible()

        rubik_fragment.visibility = View.VISIBLE
        battery_stuff.visibility = View.VISIBLE

        (supportFragmentManager.findFragmentByTag(TAG_RUBIK_LIVE_FRAGMENT) as? LiveVideoRubikFragment)?.startEventForm(eventId)
    }

    fun startLoopingFragment() {
        // Precondition: the activity was started with an IAbstractRef extra and croppedUri has
        // been set, since both go through !!.
        val looping = LoopingVideoRubikFragment().withRef(abstractRef!!)
        // add rather than replace keeps the live fragment in the same container; setUri runs in
        // runOnCommit, after the transaction has been applied.
        supportFragmentManager.beginTransaction().add(R.id.rubik_fragment, looping, TAG_RUBIK_LOOPING_FRAGMENT).runOnCommit {
            looping.setUri(croppedUri!!)
        }.commit()
        activityLoadingView.visibility = View.GONE
        record_indicator.setImageResource(R.drawable.replay)
    }

    /**
     * Back is ignored while loading; if the camera container is hidden (trimmer or rubik step), it
     * returns to the camera and clears the clip; otherwise the default applies.
     */
    override fun onBackPressed() {
        when {
            activityLoadingView.visibility == View.VISIBLE -> {
                // nothing
            }
            activity_instant_replay_fragment_container.visibility != View.VISIBLE -> returnToCamera()
            else -> super.onBackPressed()
        }
    }

    override fun getAssets(): AssetManager {
        // Below API N the assets come from resources instead of the default implementation.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            resources.assets
        } else super.getAssets()
    }

    /**
     * Loading state is stored only as this view's visibility, which onBackPressed also reads.
     */
    fun getLoading() = activityLoadingView.visibility == View.VISIBLE

    fun setLoading(show: Boolean) {
        activityLoadingView.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        const val KEY_ABSTRACT_REF = "abstract_ref"
        const val TAG_CAMERA_FRAGMENT = "current_fragment"
        const val TAG_RUBIK_LIVE_FRAGMENT = "rubik_live_fragment"
        const val TAG_RUBIK_LOOPING_FRAGMENT = "rubik_looping_fragment"

        /**
         * The ref extra is added only when it is non-null, so onCreate then skips the live
         * fragment.
         */
        fun getStartIntent(context: Context, ref: IAbstractRef? = null): Intent {
            return Intent(context, VideoActivity::class.java).apply {
                if (ref != null) {
                    putExtra(KEY_ABSTRACT_REF, ref)
                }
            }
        }
    }
}
