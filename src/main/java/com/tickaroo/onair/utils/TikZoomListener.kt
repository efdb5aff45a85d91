/*
 * Forwards each pinch scale factor to the callback, skipping 1, which means no change.
 */
package com.tickaroo.onair.utils

import android.view.ScaleGestureDetector

class TikZoomListener(private val callback: ITikZoomCallback) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (detector.scaleFactor != 1f) {
            callback.onZoom(detector.scaleFactor)
        }
        // Consumes the event, so each factor is relative to the previous one.
        return true
    }
}
