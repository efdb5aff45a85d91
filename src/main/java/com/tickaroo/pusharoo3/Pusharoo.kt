/*
 * Process-wide singleton over a private SharedPreferences file. updateSubscriptions writes each
 * channel's state name under "channel:" plus the channel, and getSubscriptions reads the states
 * back. setToken stores the latest FCM token, which PusharooFirebaseMessagingService supplies.
 * Both Rx methods are deferred, so nothing is read or written until someone subscribes.
 */
package com.tickaroo.pusharoo3

import android.content.Context
import android.content.SharedPreferences
import com.tickaroo.pusharoo3.data.Subscription
import com.tickaroo.pusharoo3.data.SubscriptionState
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Push client: keeps the device's channel subscriptions and the FCM token it was last given.
 * The push server itself is out of reach here, so the subscriptions live on the device.
 */
class Pusharoo private constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun updateSubscriptions(subscriptions: List<Subscription>): Completable = Completable.fromAction {
        val editor = prefs.edit()
        subscriptions.forEach { editor.putString(KEY_CHANNEL + it.channel, it.state.name) }
        // commit writes synchronously on the subscribing thread, so the Completable completes only
        // after the states are stored.
        editor.commit()
    }

    fun getSubscriptions(channels: List<String>): Observable<List<Subscription>> = Observable.fromCallable {
        // A missing key, or a stored name that matches no constant, reads as CANCELLED. For
        // example, a never-seen channel "news" gives Subscription("news", CANCELLED).
        channels.map { channel ->
            val state = prefs.getString(KEY_CHANNEL + channel, null)
                ?.let { name -> SubscriptionState.values().firstOrNull { it.name == name } }
                ?: SubscriptionState.CANCELLED
            Subscription(channel, state)
        }
    }

    fun setToken(token: String) {
        // apply writes to disk in the background, while the new value is visible in memory at
        // once.
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    companion object {
        private const val PREFS = "pusharoo3"
        private const val KEY_CHANNEL = "channel:"
        private const val KEY_TOKEN = "fcm_token"

        @Volatile
        private var instance: Pusharoo? = null

        @JvmStatic
        fun getInstance(context: Context): Pusharoo =
            instance ?: synchronized(this) {
                // Double-checked locking on the volatile field creates exactly one instance, and
                // the application context keeps it from holding an Activity.
                instance ?: Pusharoo(context.applicationContext ?: context).also { instance = it }
            }
    }
}
