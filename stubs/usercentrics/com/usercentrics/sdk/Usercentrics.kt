// Stand-in for the Usercentrics consent SDK entry point (com.usercentrics.sdk, not served): works offline in the initial "no consent given" state.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

/**
 * The consent server cannot be reached, so after initialize the SDK is ready with no stored
 * consent: consent must still be collected and the TCF data grants nothing.
 */
object Usercentrics {

    private var options: UsercentricsOptions? = null
    private val waiting = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (UsercentricsError) -> Unit>>()

    fun initialize(context: Context, usercentricsOptions: UsercentricsOptions) {
        val ready = synchronized(this) {
            options = usercentricsOptions
            waiting.toList().also { waiting.clear() }
        }
        ready.forEach { it.first(readyStatus()) }
    }

    /** Answers at once when initialized, otherwise when initialize is called. */
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val initialized = synchronized(this) {
            if (options == null) waiting.add(onSuccess to onFailure)
            options != null
        }
        if (initialized) onSuccess(readyStatus())
    }

    fun reset() {
        val pending = synchronized(this) {
            options = null
            waiting.toList().also { waiting.clear() }
        }
        pending.forEach { it.second(UsercentricsError("Usercentrics was reset before it was ready")) }
    }

    fun getInstance(): UsercentricsSDK = UsercentricsSDK

    private fun readyStatus() = UsercentricsReadyStatus(shouldCollectConsent = true, consents = emptyList())
}

/** The ready SDK instance. */
object UsercentricsSDK {

    /** The session of the user; empty, as no consent was ever saved. */
    val userSessionData: String
        get() = ""

    fun getTCFData(callback: (TCFData) -> Unit) {
        callback(TCFData(purposes = emptyList(), specialPurposes = emptyList(), vendors = emptyList(), tcString = ""))
    }
}
