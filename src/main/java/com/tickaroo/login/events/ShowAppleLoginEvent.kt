package com.tickaroo.login.events

/**
 * Event to show the Apple sign-in screen.
 */
class ShowAppleLoginEvent
