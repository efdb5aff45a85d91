/*
 * Receiver for ApplicationForegroundManager; each call comes only when its paused flag actually
 * flips.
 */
package com.tickaroo.common.utils.foregroundManager

/**
 * Told when the whole app goes to the background and comes back.
 */
interface ApplicationForegroundCallbacks {
    fun onApplicationPaused()
    fun onApplicationResumed()
}
