/*
 * Pusharoo stores these constant names as strings, so renaming one makes existing entries read
 * back as CANCELLED.
 */
package com.tickaroo.pusharoo3.data

/**
 * State of one push channel subscription.
 */
enum class SubscriptionState {
    SUBSCRIBED, CANCELLED
}
