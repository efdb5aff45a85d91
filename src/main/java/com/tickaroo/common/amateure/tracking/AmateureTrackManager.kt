/*
 * Kotlin singleton object that fans tracking out to a fixed list of delegates; with, track and
 * updateConsent each forward to those delegates. track sends nothing until
 * setTrackingEnabled(true) has been called.
 */
package com.tickaroo.common.amateure.tracking

import android.app.Application
import android.content.Context

/**
 * Hands screen views to the track delegates while the app config allows tracking.
 */
object AmateureTrackManager {

    private val delegates: List<IAmateureTrackDelegate<*>> = listOf(AmateureAtTrackDelegate)

    private var currentAppId: String? = null

    private var trackingEnabled = false

    /** Id of the app config, null until the config has loaded. */
    val appId: String?
        get() = currentAppId

    fun with(application: Application) {
        delegates.forEach { it.with(application) }
    }

    fun setAppId(appId: String) {
        currentAppId = appId
    }

    fun setTrackingEnabled(enabled: Boolean) {
        trackingEnabled = enabled
    }

    fun track(trackInfo: ITrackInfo?) {
        if (!trackingEnabled || trackInfo == null) return
        // Null info is dropped; each delegate whose isForTrackInfo accepts the info gets
        // trackView, so one view may reach several delegates.
        delegates.filter { it.isForTrackInfo(trackInfo) }.forEach { it.trackView(trackInfo) }
    }

    fun updateConsent(context: Context) {
        delegates.forEach { it.updateConsent(context) }
    }
}
