package com.tickaroo.pusharoo3

/**
 * Google Play services are missing or unusable; errorCode is a ConnectionResult code.
 */
class PlayServiceException(val errorCode: Int) : Exception("Google Play services not available: $errorCode")
