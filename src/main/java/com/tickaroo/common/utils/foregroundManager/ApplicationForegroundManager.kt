/*
 * Turns per-activity start and stop calls into app-wide pause and resume notices, using a counter
 * of started activities and a paused flag.
 */
package com.tickaroo.common.utils.foregroundManager

/**
 * Counts started activities: the app is paused when the last one stops and resumed when one starts again.
 */
class ApplicationForegroundManager(private val callbacks: ApplicationForegroundCallbacks) {

    private var startedActivities = 0
    private var paused = false

    fun onActivityStarted() {
        startedActivities++
        if (startedActivities == 1 && paused) {
            paused = false
            callbacks.onApplicationResumed()
        }
    }

    fun onActivityStopped() {
        // The guard keeps the count from going negative when a stop arrives without a matching
        // start.
        if (startedActivities > 0) startedActivities--
        if (startedActivities == 0 && !paused) {
            paused = true
            callbacks.onApplicationPaused()
        }
    }
}
