package com.tickaroo.login.events

import com.tickaroo.apimodel.IRegisteredUser

/**
 * Event to show a screen for
 * a tickaroo account that is not verified yet.
 */
data class ShowUnverifiedAccountEvent (val registeredUser : IRegisteredUser)
