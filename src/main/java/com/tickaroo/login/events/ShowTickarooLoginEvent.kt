package com.tickaroo.login.events

/**
 * Event to show a screen for
 * login with a tickaroo account.
 */
data class ShowTickarooLoginEvent (val email : String? = null)
