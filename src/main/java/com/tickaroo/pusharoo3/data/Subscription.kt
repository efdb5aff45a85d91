/*
 * Data class, so equality and hashing use both channel and state; the companion helpers build each
 * state and are static for Java callers.
 */
package com.tickaroo.pusharoo3.data

/**
 * A push channel and the state it should have (or has).
 */
data class Subscription(val channel: String, val state: SubscriptionState) {
    companion object {
        @JvmStatic
        fun subscribe(channel: String) = Subscription(channel, SubscriptionState.SUBSCRIBED)

        @JvmStatic
        fun cancel(channel: String) = Subscription(channel, SubscriptionState.CANCELLED)
    }
}
