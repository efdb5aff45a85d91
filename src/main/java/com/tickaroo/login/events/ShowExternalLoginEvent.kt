package com.tickaroo.login.events

import com.tickaroo.apimodel.IUrlRef

/**
 * Event to show a screen for
 * login with an external authorisation provider.
 */
data class ShowExternalLoginEvent(val urlRef : IUrlRef)
