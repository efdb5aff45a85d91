// Stand-in for the Usercentrics SDK's consent banner (com.usercentrics.sdk, not served).
package com.usercentrics.sdk

import android.content.Context

/** The banner content comes from the consent server, which cannot be reached: it closes at once without a user choice (null response). */
class UsercentricsBanner(private val context: Context) {

    fun showFirstLayer(layout: UsercentricsLayout, callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(null)
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(null)
    }
}

/** What the user chose in the banner. */
data class UsercentricsConsentUserResponse(val consents: List<UsercentricsServiceConsent>)
