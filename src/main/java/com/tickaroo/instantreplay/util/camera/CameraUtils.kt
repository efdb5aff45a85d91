package com.tickaroo.instantreplay.util.camera

import android.hardware.Camera

import kotlin.math.abs

object CameraUtils {
    fun choosePreviewSize(parms: Camera.Parameters, width: Int, height: Int) {
        // Use an exact match if supported, otherwise fall back to the preferred video size.
        val ppsfv = parms.preferredPreviewSizeForVideo
        // An exact match needs both width and height equal; otherwise the preferred video size is
        // used, and nothing changes when that is null.
        for (size in parms.supportedPreviewSizes) {
            if (size.width == width && size.height == height) {
                parms.setPreviewSize(width, height)
                return
            }
        }
        if (ppsfv != null) {
            parms.setPreviewSize(ppsfv.width, ppsfv.height)
        }
    }

    /**
     * Attempts to find a fixed preview frame rate that matches the desired frame rate.
     *
     * @return The expected frame rate, in thousands of frames per second.
     */
    fun chooseFixedPreviewFps(parms: Camera.Parameters, desiredThousandFps: Int): Int {
        val supported = parms.supportedPreviewFpsRange
        // Only fixed ranges (min equal to max) are candidates; variable ranges are ignored.
        val entries = supported.filter { it[0] == it[1] }

        //Pair<Int,Int> = Position in List and Absolute Difference
        var closestItem: Pair<Int, Int> = Pair(-1, Int.MAX_VALUE)
        entries.forEachIndexed { index, value ->
            if (abs(desiredThousandFps - value[0]) <= closestItem.second) {
                closestItem = Pair(index, abs(desiredThousandFps - value[0]))
            }
        }
        if (closestItem.first != -1) {
            with(entries[closestItem.first]) {
                parms.setPreviewFpsRange(this[0], this[1])
                return this[0]
            }
        } else {
            // No fixed range exists, so the current range is left untouched and its midpoint is
            // reported, e.g. 15000..30000 gives 22500.
            val tmp = IntArray(2)
            parms.getPreviewFpsRange(tmp)
            val guess = tmp[0] + (tmp[1] - tmp[0]) / 2 //Middle of the current range
            return guess
        }
    }
}
