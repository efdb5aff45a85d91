/*
 * Lets a view report its tracking info through AmateureTrackManager and then record in
 * alreadyTracked that it did so.
 */
package com.tickaroo.common.amateure.common

import com.tickaroo.common.amateure.tracking.AmateureTrackManager
import com.tickaroo.common.amateure.tracking.ITrackInfo
import com.tickaroo.common.amateure.tracking.TrackInfoAtInternet

interface ITrackableView {
    var alreadyTracked: Boolean
    var atTrackingInfo: TrackInfoAtInternet?

    fun track() {
        // With null atTrackingInfo nothing is sent and alreadyTracked keeps its value; track()
        // does not check alreadyTracked, so repeat calls send again.
        atTrackingInfo?.let { trackingInfo ->
            AmateureTrackManager.track(trackingInfo as ITrackInfo)
            alreadyTracked = true
        }
    }
}
