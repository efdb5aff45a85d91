package com.tickaroo.login.events

/**
 * Event to show a screen for
 * creating a new tickaroo account.
 */
data class ShowCreateAccountEvent (val email: String? = null)
