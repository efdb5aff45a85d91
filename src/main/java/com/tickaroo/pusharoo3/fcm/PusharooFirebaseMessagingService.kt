/*
 * After the base handling, each token FCM issues goes to the Pusharoo singleton and replaces the
 * one stored before.
 */
package com.tickaroo.pusharoo3.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.tickaroo.pusharoo3.Pusharoo

/**
 * FCM service base: keeps Pusharoo's token current; subclasses show the messages.
 */
abstract class PusharooFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Pusharoo.getInstance(this).setToken(token)
    }
}
