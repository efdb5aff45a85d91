/*
 * Builds the data maps for AT Internet screen views, keyed by custom-variable index.
 * Screen-specific entries come from getTrackingInfoForRef or getTrackingInfoForScreenName as keys
 * 0 and 1. createTrackInfoAtInternet merges them with app-wide defaults for keys 2 to 5, chosen by
 * login state. The defaults are computed once when the companion is initialised, so a missing app
 * id makes every created info null.
 */
package com.tickaroo.common.amateure.tracking

import android.content.Context
import com.tickaroo.apimodel.IAboutRef
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.ITeamAboutUsRef
import com.tickaroo.apimodel.ITeamHomeRef
import com.tickaroo.apimodel.ITeamPlayerRef
import com.tickaroo.apimodel.ITeamSquadRef
import com.tickaroo.apimodel.ITeamTickerSummaryRef
import com.tickaroo.apimodel.ITeamTournamentGamedayRef
import com.tickaroo.apimodel.ITeamTournamentScheduleRef
import com.tickaroo.apimodel.ITeamTournamentTableRef
import com.tickaroo.apimodel.ITickerRef
import com.tickaroo.apimodel.ITickerWriteRef
import com.tickaroo.apimodel.IUrlRef
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.enterprisemodel.IAdminTeamDashboardRef
import com.tickaroo.enterprisemodel.ITeamCalendarRef
import timber.log.Timber

class TrackInfoAtInternet private constructor(
  val data: Map<Int, String>
) : ITrackInfo
{
  companion object {
    private val defaultTrackingDataLoggedIn : Map<Int, String>?
    private val defaultTrackingDataNotLoggedIn : Map<Int, String>?

    init {
      // "%!!?&$<>#*" marks a missing value
      val appId = AmateureTrackManager.appId?.let { if (it == "%!!?&\$<>#*") null else it }

      // The two default maps differ only in keys 3 and 4, which follow whether the user is
      // authenticated.
      defaultTrackingDataLoggedIn = appId?.let { hashMapOf(2 to it, 3 to "ja", 4 to "ja", 5 to "Android") }
      defaultTrackingDataNotLoggedIn = appId?.let { hashMapOf(2 to it, 3 to "nein", 4 to "nein", 5 to "Android") }
    }

    private fun getDefaultTrackingData(context: Context): Map<Int, String>? {
      return when {
        TikUserManagerProvider.getSingleton(context).isUserAuthenticated -> defaultTrackingDataLoggedIn
        else -> defaultTrackingDataNotLoggedIn
      }
    }

    fun createTrackInfoAtInternet(context: Context, trackData: Map<Int, String>): TrackInfoAtInternet? {
      val defaultTrackingData = getDefaultTrackingData(context)
      // Map plus lets the right-hand defaults win on duplicate keys, so any trackData entry for
      // keys 2 to 5 is replaced. For a squad ref, the result has keys 0 and 1 set to Kader plus
      // the four defaults.
      return if (defaultTrackingData != null) TrackInfoAtInternet(trackData + defaultTrackingData) else null
    }

    fun getTrackingInfoForRef(ref: IAbstractRef?): Map<Int, String> {
      // The first matching type wins, so a ref that implements several of these interfaces gets
      // the earliest name in this list.
      val trackingName = when (ref) {
        is ITeamTournamentScheduleRef -> "Spielplan"
        is ITeamTournamentGamedayRef -> "Spieltag"
        is ITeamTournamentTableRef -> "Tabelle"
        is IAdminTeamDashboardRef -> "Admin-Dashboard"
        is ITeamTickerSummaryRef -> "Spiel"
        is ITeamCalendarRef -> "Kalender"
        is ITickerWriteRef -> "TickerWrite"
        is ITeamAboutUsRef -> "Vereinsinfo"
        is ITeamPlayerRef -> "Person"
        is ITeamSquadRef -> "Kader"
        is ITeamHomeRef -> "Aktuelles"
        is ITickerRef -> "Ticker"
        is IAboutRef -> "Einstellungen"
        is IUrlRef -> "WebView"
        else -> "%!!?&\$<>#*"
      }
      // Unmatched refs are only logged. The returned map still carries the sentinel, which the
      // delegate treats as no screen.
      if (trackingName == "%!!?&\$<>#*") {
        Timber.d("failed AT Tracking, ${ref?.get_type()}")
      }
      return mapOf(
        0 to trackingName,
        1 to trackingName
      )
    }

    /**
     * Only the slideshow screen name is mapped; every other name yields null.
     */
    fun getTrackingInfoForScreenName(screenName: String): Map<Int, String>? =
      when (screenName) {
        "/android/Slideshow" -> "Bildergalerie"
        else -> "%!!?&\$<>#*"
      }.let { if (it == "%!!?&\$<>#*") null else it }
        ?.let {
          mapOf(
            0 to it,
            1 to it
          )
        }
  }
}
