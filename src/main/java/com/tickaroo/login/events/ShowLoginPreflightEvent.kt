package com.tickaroo.login.events

/**
 * Event to show the screen that checks an email before login.
 */
class ShowLoginPreflightEvent
