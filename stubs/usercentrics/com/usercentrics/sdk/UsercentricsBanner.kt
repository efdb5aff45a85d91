// Stand-in for the Usercentrics SDK's consent banner (com.usercentrics.sdk, not served): a plain dialog with the choices it knows.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting

/**
 * Shows a dialog (on the main thread) with "Alle akzeptieren" and "Alle ablehnen" and answers with the button the user
 * pressed; closing it answers no choice (null response). A choice a test has set is answered at once, without the dialog.
 */
class UsercentricsBanner(private val context: Context) {

    /**
     * The layout argument is ignored and both layers show the same dialog, while the SDK draws the
     * chosen first-layer banner and a separate detailed second layer.
     */
    fun showFirstLayer(layout: UsercentricsLayout, callback: (UsercentricsConsentUserResponse?) -> Unit) {
        show(callback)
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        show(callback)
    }

    private fun show(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        userChoice?.let { return callback(Usercentrics.saveUserChoice(it)) }
        Handler(Looper.getMainLooper()).post {
            AlertDialog.Builder(context)
                .setTitle("Datenschutz-Einstellungen")
                .setMessage("Wir nutzen Dienste für Statistik, soziale Medien, Werbung und Fehlerberichte, wenn Sie zustimmen.")
                .setPositiveButton("Alle akzeptieren") { _, _ -> callback(Usercentrics.saveUserChoice(true)) }
                .setNegativeButton("Alle ablehnen") { _, _ -> callback(Usercentrics.saveUserChoice(false)) }
                .setOnCancelListener { callback(null) }
                .show()
        }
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
