/*
 * Has a single abstract method, so Java code can implement it with a lambda.
 */
package com.tickaroo.onair.utils

/**
 * Receives pinch zoom steps as scale factors.
 */
interface ITikZoomCallback {
    fun onZoom(scaleFactor: Float)
}
