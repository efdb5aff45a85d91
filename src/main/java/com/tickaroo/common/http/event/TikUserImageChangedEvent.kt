package com.tickaroo.common.http.event

/**
 * Event carrying the user's new image url.
 */
data class TikUserImageChangedEvent(val imageUrl: String?)
