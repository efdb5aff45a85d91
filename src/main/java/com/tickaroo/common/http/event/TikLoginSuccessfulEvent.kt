package com.tickaroo.common.http.event

import com.tickaroo.common.http.auth.TikAuthenticatedUser

/**
 * Event posted once a signed-in user has been stored.
 */
data class TikLoginSuccessfulEvent(val user: TikAuthenticatedUser)
