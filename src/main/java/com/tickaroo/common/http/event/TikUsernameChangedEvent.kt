package com.tickaroo.common.http.event

/**
 * Event carrying the user's new name.
 */
data class TikUsernameChangedEvent(val username: String?)
