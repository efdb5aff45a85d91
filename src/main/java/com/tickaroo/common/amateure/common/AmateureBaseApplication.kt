/*
 * Sets up process-wide state when the application starts, and pauses the shared TikRubik sync when
 * the app leaves the foreground. onCreate wires activity start and stop events into an
 * ApplicationForegroundManager, which is built with this application as its callbacks target.
 * onApplicationPaused schedules a delayed sync pause. onApplicationResumed cancels that pending
 * pause and resumes sync right away. A quick background and foreground round trip therefore never
 * pauses sync.
 */
package com.tickaroo.common.amateure.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import com.tickaroo.common.amateure.di.AppComponent
import com.tickaroo.common.utils.foregroundManager.ApplicationForegroundCallbacks
import com.tickaroo.common.utils.foregroundManager.ApplicationForegroundManager
import com.tickaroo.common.utils.foregroundManager.ForegroundActivityLifecycleCallbacks
import com.tickaroo.consent.TikConsentManager
import com.tickaroo.rubik.ITikRubikCallback
import com.tickaroo.rubik.TikRubik
import com.tickaroo.rubik.mvp.maps.MapboxMapFormFieldImpl
import com.tickaroo.rubik.mvp.maps.TikMapsConfig
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * Base application class which holds the app component, pauses the sync while the app is in the background
 * and works around a memory leak caused by samsungs clipboard service.
 */
abstract class AmateureBaseApplication : Application(), ITikRubikCallback, ApplicationForegroundCallbacks,
    TikConsentManager.TikConsentCallback {

    companion object {
        /**
         * Delay in milliseconds before a backgrounded app pauses sync: 30000 ms is 30 seconds.
         */
        private const val SYNC_PAUSE_TIME = 30000
    }

    /**
     * Not assigned in this class, so a subclass must set it before anything reads it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    private lateinit var foregroundManager: ApplicationForegroundManager
    private var pauseSyncHandler: Handler? = null
    private var pauseSyncRunnable: Runnable? = null

    override fun onCreate() {
        super.onCreate()

        fixSamsungMemoryLeak()

        foregroundManager = ApplicationForegroundManager(this)

        registerActivityLifecycleCallbacks(object : ForegroundActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity) {
                foregroundManager.onActivityStarted()
            }

            override fun onActivityStopped(activity: Activity) {
                foregroundManager.onActivityStopped()
            }
        })

        TikMapsConfig.setTikMapsProxy(MapboxMapFormFieldImpl())

        // Errors that RxJava cannot deliver to a subscriber are logged as warnings here instead of
        // going to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { throwable -> Timber.w(throwable) }
    }

    private fun fixSamsungMemoryLeak() {
        // Only on devices reporting the samsung manufacturer, compared case-insensitively, the
        // hidden ClipboardUIManager singleton is created by reflection with the Application
        // context. Any failure, such as the class being absent, is swallowed.
        if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
            try {
                val manager = Class.forName("android.sec.clipboard.ClipboardUIManager")
                val m = manager.getDeclaredMethod("getInstance", Context::class.java)
                m.isAccessible = true
                m.invoke(null, this)
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    override fun onApplicationPaused() {
        // Clears a pause that is still pending, so repeated pause events leave at most one
        // scheduled runnable.
        removePausingCallbacks()

        // The no-arg Handler binds to the calling thread's Looper.
        pauseSyncHandler = Handler()

        pauseSyncRunnable = Runnable {
            // If the TikRubik singleton or its api is null, nothing happens and the fields are
            // kept.
            TikRubik.getSingleton()?.api?.let {
                it.pauseSync()
                pauseSyncHandler = null
                pauseSyncRunnable = null
            }
        }

        pauseSyncHandler?.postDelayed(pauseSyncRunnable, SYNC_PAUSE_TIME.toLong())
    }

    override fun onApplicationResumed() {
        removePausingCallbacks()

        TikRubik.getSingleton()?.api?.resumeSync()
    }

    private fun removePausingCallbacks() {
        if (pauseSyncRunnable != null) {
            pauseSyncHandler?.removeCallbacks(pauseSyncRunnable)
        }
    }
}
