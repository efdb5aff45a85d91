/*
 * Sends screen views to the AT Internet tracker. with configures the shared tracker from app
 * resources, and it opts out by default when no stored preference exists. trackViewCasted turns a
 * TrackInfoAtInternet map into a screen with custom variables, and updateConsent makes opt-out
 * follow vendor consent. with should run before any view is tracked so that the tracker is
 * configured.
 */
package com.tickaroo.common.amateure.tracking

import android.app.Application
import android.content.Context
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.Tracker
import com.tickaroo.common.amateure.R
import com.tickaroo.consent.TikConsentManager
import java.net.URLEncoder

object AmateureAtTrackDelegate : IAmateureTrackDelegate<TrackInfoAtInternet> {
  private lateinit var app: Application

  internal val tracker: Tracker = ATInternet.getInstance().getTracker("amateureAndroidTracker")

  override fun isForTrackInfo(trackInfo: ITrackInfo): Boolean = trackInfo is TrackInfoAtInternet

  override fun with(application: Application) {
    app = application
    tracker.setConfig(HashMap<String, Any>().apply {
      put("log", application.getString(R.string.atInternetLog))
      put("logSSL", app.getString(R.string.atInternetLogSSL))
      put("site", app.resources.getInteger(R.integer.atInternetSite))
      put("secure", true)
    }, null)
    // Opt-out is forced only when the preference file lacks the ATDoNotTrackEnabled key. If the
    // key exists, nothing is changed here.
    if (!application.getSharedPreferences("ATPreferencesKey", Context.MODE_PRIVATE)
      .contains("ATDoNotTrackEnabled")
    ) ATInternet.optOut(application, true)
  }

  override fun trackViewCasted(trackInfo: TrackInfoAtInternet) {
    // Key 0 holds the screen name. A missing, empty or sentinel name means nothing is sent.
    trackInfo.data[0]
      ?.takeIf { it != "%!!?&\$<>#*" && it.isNotEmpty() }
      ?.let { name ->
        tracker.Screens()?.add(name)?.let { screen ->
          trackInfo.data.filter { entry -> entry.key > 0 }
            .onEach { entry ->
              if (!entry.value.isNullOrBlank() && !entry.value
                  .contains("null")
              ) {
                // Each other key above 0 becomes an app custom variable with that index. Its value
                // is URL-encoded and wrapped in brackets, so "my app" is sent as "[my+app]". Blank
                // values and values containing the text null are skipped.
                screen.CustomVars()
                  .add(
                    entry.key,
                    "[${URLEncoder.encode(
                      entry.value,
                      "UTF-8"
                    )}]",
                    CustomVar.CustomVarType.App
                  )
              }

            }
          screen.sendView()
          printLog(trackInfo.data)
        }
      }
  }

  private fun printLog(trackData: Map<Int, String>) {
  }

  override fun updateConsent(context: Context) {
    // Opt-out is the inverse of the AT Internet vendor consent.
    ATInternet.optOut(
      context,
      !TikConsentManager.getInstance()
        .hasVendorConsent(TikConsentManager.TikConsentVendor.TikVendorATInternet)
    )
  }
}
