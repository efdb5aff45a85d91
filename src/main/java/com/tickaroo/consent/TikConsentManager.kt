/*
 * Keeps one shared consent manager that starts the Usercentrics SDK, shows its consent banner when
 * needed, and turns the results into lookup maps. Callers create it once with createInstance, then
 * call checkForConsentOnHome or showConsentWindow from an activity. Both go through doOnReady,
 * which starts the SDK again after a failed start and waits for isReady. Every consent result goes
 * to handleConsent, which rebuilds vendorMap and purposeMap, recomputes doNotTrack and then calls
 * the registered callback.
 */
package com.tickaroo.consent

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsLayout
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.errors.UsercentricsError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class TikConsentManager {

    companion object {
        /**
         * Set only by createInstance; getInstance throws UninitializedPropertyAccessException if
         * it is called before that.
         */
        private lateinit var sharedInstance: TikConsentManager

        fun createInstance(consentCallback: TikConsentCallback, appContext: Context) {
            sharedInstance = TikConsentManager()
            sharedInstance.initialize(consentCallback, appContext)
        }

        fun getInstance() = sharedInstance

        const val PREFS_KEY_AT = "ATDoNotTrackEnabled"
        const val PREFS_NAME_AT = "ATPreferencesKey"
    }

    private lateinit var callback: TikConsentCallback
    // null while Usercentrics initialization is in progress
    private var initialized : Boolean? = false

    /**
     * Starts true, so dntHeaderFunc reports do-not-track until handleConsent has computed a value.
     */
    private var doNotTrack = true;
    private var vendorMap: Map<String, Boolean> = mapOf()
    private var purposeMap: Map<String, Boolean> = mapOf()

    /**
     * A lambda rather than a value, so whoever holds it reads the current doNotTrack on every
     * call.
     */
    val dntHeaderFunc : () -> Boolean = { doNotTrack }
    val consentSessionDataFunc = { Usercentrics.getInstance().userSessionData }

    private fun initialize(consentCallback: TikConsentCallback, appContext: Context) {
        sharedInstance = this

        callback = consentCallback

        // The start runs on a background coroutine, so createInstance returns before the SDK has
        // begun initializing.
        GlobalScope.launch {
            val options = UsercentricsOptions("CMsimVoLk")
            initialized = null
            Usercentrics.initialize(appContext, options)
        }
    }

    fun checkForConsentOnHome(activity: Activity) {
        GlobalScope.launch(Dispatchers.Main) {
            // When the status asks for consent, the full first layer is shown; otherwise the
            // stored consents go straight to handleConsent.
            doOnReady(activity) { status ->
                if (status.shouldCollectConsent) {
                    showUsercentricsLayer(activity,true)
                } else {
                    handleConsent(status.consents)
                }
            }
        }
    }

    private fun doOnReady(activity: Activity, showToastOnError: Boolean = false, f: (status: UsercentricsReadyStatus) -> Unit) {
        if (initialized == false) {
            val options = UsercentricsOptions("CMsimVoLk")
            initialized = null
            Usercentrics.initialize(activity.applicationContext, options)
        }

        // On failure the SDK is reset and initialized goes back to false, so the next doOnReady
        // call starts it again.
        Usercentrics.isReady(
                onSuccess = {
                    Timber.d("Usercentrics initialized")
                    initialized = true
                    f(it)
                },
                onFailure = {
                    initialized = false
                    Usercentrics.reset()
                    if (showToastOnError) {
                        Toast.makeText(activity, "Ein unerwarteter Fehler ist aufgetreten.", Toast.LENGTH_SHORT).show()
                    }
                    Timber.e(it, "Usercentrics init failed")
                }
        )
    }

    fun showConsentWindow(activity: Activity) {
        // Only this path passes true, so only opening the window from here shows an error toast.
        doOnReady(activity, true) {
            showUsercentricsLayer(activity, false)
        }
    }

    private fun showUsercentricsLayer(activity: Activity, firstLayer: Boolean) {
        val banner = UsercentricsBanner(activity)
        // With true the full first layer is shown, and with false the second layer opens directly.
        // A null banner result passes null consents, which handleConsent treats as no services.
        if(firstLayer) {
            banner.showFirstLayer(UsercentricsLayout.Full) {
                handleConsent(it?.consents)
            }
        } else {
            banner.showSecondLayer {
                handleConsent(it?.consents)
            }
        }
    }

    interface TikConsentCallback {
        fun updateConsent()
    }

    /**
     * When isIABVendor is false, the id is a service template id; when it is true, the id is a TCF
     * vendor id as text. Both kinds are looked up in the same vendorMap.
     */
    abstract class TikConsentVendor(val id: String, val isIABVendor: Boolean){
        object TikVendorFacebook : TikConsentVendor("caGWhvFkc", false)
        object TikVendorInstagram : TikConsentVendor("FMA0p-Rae", false)
        object TikVendorYouTube : TikConsentVendor("npXpWrfXe", false)
        object TikVendorTwitter : TikConsentVendor("cBGu1RvTt", false)
        object TikVendorATInternet : TikConsentVendor("sriqFX5Ul", false)
        object TikVendorApester : TikConsentVendor("352", true)
        object TikVendorGoogleAds : TikConsentVendor("755", true)
        object TikVendorBugsnag : TikConsentVendor("6qBe-8TL6", false)
    }

    /**
     * Ids are matched as text against purposeMap keys, which are built from TCF purpose and
     * special purpose ids.
     */
    abstract class TikConsentPurpose(val id: String, val isIABPurpose: Boolean){
        object TikPurposePersonalizedAdsProfile : TikConsentPurpose("3", true)
        object TikPurposePersonalizedContentProfile : TikConsentPurpose("5", true)
        object TikPurposePersonalizedContent : TikConsentPurpose("6", true)
        object TikPurposeSocialMedia : TikConsentPurpose("19", false)
    }

    /**
     * An id missing from the map counts as no consent, including before the first handleConsent
     * run.
     */
    fun hasVendorConsent(vendor: TikConsentVendor) = vendorMap[vendor.id] ?: false

    fun hasPurposeConsent(purpose: TikConsentPurpose) = purposeMap[purpose.id] ?: false

    private fun handleConsent(consents: List<UsercentricsServiceConsent>?) {
        GlobalScope.launch {
            Usercentrics.getInstance().getTCFData {
                val services:Map<String, Boolean> = consents?.associate { it.templateId to it.status } ?: mapOf()
                // A vendor consent that is null or false maps to false.
                val vendors:Map<String, Boolean> = it.vendors.associate { it.id.toString() to (it.consent == true) }
                // With +, a TCF vendor entry replaces a service entry that has the same key.
                vendorMap = services + vendors

                val purposes:Map<String, Boolean> = it.purposes.associate { it.id.toString() to (it.consent == true) }
                // Special purposes are always recorded as consented, and they override a regular
                // purpose with the same id.
                val specialPurposes:Map<String, Boolean> = it.specialPurposes.associate { it.id.toString() to true}
                purposeMap = purposes + specialPurposes

                // This is false only when TikVendorGoogleAds and purposes 3, 5 and 6 are all
                // consented. For example, if 3 and 6 are true but 5 is absent, doNotTrack stays
                // true.
                doNotTrack = !(hasVendorConsent(TikConsentVendor.TikVendorGoogleAds) &&
                                hasPurposeConsent(TikConsentPurpose.TikPurposePersonalizedAdsProfile) &&
                                hasPurposeConsent(TikConsentPurpose.TikPurposePersonalizedContent) &&
                                hasPurposeConsent(TikConsentPurpose.TikPurposePersonalizedContentProfile))

                // Called after both maps and doNotTrack have been replaced, so the callback sees
                // the new state.
                callback.updateConsent()
            }
        }
    }
}
