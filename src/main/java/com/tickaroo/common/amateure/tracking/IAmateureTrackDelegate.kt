/*
 * Lets callers pick a delegate with isForTrackInfo, then dispatch an untyped track info to its
 * typed handler.
 */
package com.tickaroo.common.amateure.tracking

import android.app.Application
import android.content.Context

interface IAmateureTrackDelegate<in I : ITrackInfo> {
  fun isForTrackInfo(trackInfo: ITrackInfo): Boolean
  fun with(application: Application)

  @Suppress("UNCHECKED_CAST")
  fun trackView(trackInfo: ITrackInfo) {
    // The cast is unchecked, so callers should check isForTrackInfo first.
    trackViewCasted(trackInfo as I)
  }

  fun trackViewCasted(trackInfo: I)

  fun updateConsent(context: Context)
}
