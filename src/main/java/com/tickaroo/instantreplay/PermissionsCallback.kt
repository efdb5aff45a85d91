package com.tickaroo.instantreplay

/**
 * Told once camera and microphone permissions are granted.
 */
interface PermissionsCallback {
    fun onPermissionsGranted()
}
