// Stand-in for the Usercentrics consent SDK entry point (com.usercentrics.sdk, not served): works offline, keeping the user's choice on the device.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import org.json.JSONArray
import org.json.JSONObject

/**
 * The consent server cannot be reached: after initialize the SDK is ready with the choice saved
 * on the device (none at first, so consent must still be collected and nothing is granted).
 */
object Usercentrics {

    /** The app's consent settings as the server keeps them: services (template ids), TCF vendors and purposes. */
    private val SERVICES = listOf("caGWhvFkc", "FMA0p-Rae", "npXpWrfXe", "cBGu1RvTt", "sriqFX5Ul", "6qBe-8TL6")
    private val TCF_VENDORS = listOf(352, 755)
    private val TCF_PURPOSES = listOf(1, 3, 5, 6)
    private const val PREFS = "usercentrics"

    private var options: UsercentricsOptions? = null
    private var context: Context? = null
    private val waiting = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (UsercentricsError) -> Unit>>()

    /**
     * Unlike the Usercentrics SDK, which loads the settings over the network and can fail, this
     * only stores the options and context, then answers every waiting isReady with the choice
     * saved on the device.
     */
    fun initialize(context: Context, usercentricsOptions: UsercentricsOptions) {
        val ready = synchronized(this) {
            options = usercentricsOptions
            this.context = context.applicationContext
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

    /** The saved choice: true all accepted, false all denied, null none yet. */
    internal fun savedChoice(): Boolean? {
        val prefs = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return null
        val key = options?.settingsId ?: return null
        return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }

    internal fun saveUserChoice(acceptAll: Boolean): UsercentricsConsentUserResponse {
        val key = options?.settingsId
        if (key != null) {
            context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putBoolean(key, acceptAll)?.commit()
        }
        return UsercentricsConsentUserResponse(serviceConsents(acceptAll))
    }

    internal fun tcfData(): TCFData {
        val granted = savedChoice() == true
        // tcString is always empty here, while the SDK returns an encoded TCF consent string.
        return TCFData(purposes = TCF_PURPOSES.map { TCFPurpose(it, granted) }, specialPurposes = emptyList(),
            vendors = TCF_VENDORS.map { TCFVendor(it, granted) }, tcString = "")
    }

    /** The consent held on the device as JSON: the settings id and the stored choice per service (none before a choice). */
    internal fun sessionData(): String {
        val consents = savedChoice()?.let { serviceConsents(it) } ?: emptyList()
        return JSONObject().put("settingsId", options?.settingsId)
            .put("consents", JSONArray(consents.map { JSONObject().put("templateId", it.templateId).put("status", it.status) }))
            .toString()
    }

    private fun serviceConsents(granted: Boolean) = SERVICES.map { UsercentricsServiceConsent(it, granted) }

    private fun readyStatus(): UsercentricsReadyStatus {
        val choice = savedChoice()
        return UsercentricsReadyStatus(shouldCollectConsent = choice == null, consents = if (choice == null) emptyList() else serviceConsents(choice))
    }
}

/** The ready SDK instance. */
object UsercentricsSDK {

    /** The session of the user: the consent stored on the device. */
    val userSessionData: String
        get() = Usercentrics.sessionData()

    fun getTCFData(callback: (TCFData) -> Unit) {
        callback(Usercentrics.tcfData())
    }
}
