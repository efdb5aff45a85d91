// Stand-in for the Usercentrics SDK's consent banner (com.usercentrics.sdk, not served).
package com.usercentrics.sdk

import android.content.Context
import androidx.annotation.VisibleForTesting

/** Answers with the user's choice (accept all or deny all); without one it closes at once without a choice (null response). */
class UsercentricsBanner(private val context: Context) {

    fun showFirstLayer(layout: UsercentricsLayout, callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(userChoice?.let { Usercentrics.saveUserChoice(it) })
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(userChoice?.let { Usercentrics.saveUserChoice(it) })
    }

    companion object {
        /** The button the user presses in the banner: true accepts all, false denies all; set only by tests acting as the user. */
        @VisibleForTesting
        @JvmStatic
        var userChoice: Boolean? = null
    }
}

/** What the user chose in the banner. */
data class UsercentricsConsentUserResponse(val consents: List<UsercentricsServiceConsent>)
