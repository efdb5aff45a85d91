package com.tickaroo.login.events

/**
 * Event to show the Facebook login screen.
 */
class ShowFacebookLoginEvent
