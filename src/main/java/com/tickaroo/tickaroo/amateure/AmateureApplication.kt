/*
 * Sets up the app process at startup: crash reporting, tracking, optional push via Firebase,
 * consent, dependency injection, then the Tickaroo HTTP, UI and login settings, the Rubik engine
 * and a screen-tracking callback. onCreate runs these steps in a fixed order, and build() then
 * fills the Tickaroo singleton before initRubik reads its endpoint URL back. The field
 * appCrashConsent links updateConsent to the Bugsnag callbacks, so crash reports and sessions are
 * sent only after the consent manager grants the Bugsnag vendor.
 */
package com.tickaroo.tickaroo.amateure

import android.content.Context
import android.net.Uri
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.Logger
import com.google.firebase.FirebaseApp
import com.tickaroo.apimodel.IAbstractProfileRef
import com.tickaroo.apimodel.IEventRef
import com.tickaroo.apimodel.IRubikActionRef
import com.tickaroo.apimodel.ITournamentRef
import com.tickaroo.apimodel.analytics.IEvent
import com.tickaroo.common.amateure.common.AmateureBaseApplication
import com.tickaroo.common.amateure.di.AppModule
import com.tickaroo.common.amateure.di.DaggerAppComponent
import com.tickaroo.common.amateure.di.WebServicesModule
import com.tickaroo.common.amateure.tracking.AmateureTrackManager
import com.tickaroo.common.amateure.tracking.TrackInfoAtInternet
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.TikHttpConfig
import com.tickaroo.common.config.TikLoginConfig
import com.tickaroo.common.config.TikUiConfig
import com.tickaroo.common.config.track.ITikTrackCallback
import com.tickaroo.common.config.track.TikTrackConfig
import com.tickaroo.consent.TikConsentManager
import com.tickaroo.imageloader.glide.GlideImageLoader
import com.tickaroo.login.TikLoginActivity
import com.tickaroo.rubik.TikRubik
import com.tickaroo.rubik.model.TikRubikServerType
import com.tickaroo.rubik.model.TikRubikUIFactoryType
import com.tickaroo.sync.Error
import com.tickaroo.sync.NativeException
import com.tickaroo.sync.TikConstants
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import timber.log.Timber

class AmateureApplication : AmateureBaseApplication() {

    /**
     * Returned by the Bugsnag onError and onSession callbacks, where false discards the event or
     * session. It starts false, so nothing is reported until updateConsent finds Bugsnag vendor
     * consent.
     */
    private var appCrashConsent: Boolean = false

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        initBugsnag()
        AmateureTrackManager.with(this)


        // Firebase
        if (resources.getBoolean(R.bool.push_enabled)) {
            setupRxJavaErrorHandler()
            FirebaseApp.initializeApp(this)
            FirebaseApp.getInstance().setDataCollectionDefaultEnabled(false)
        }

        TikConsentManager.createInstance(this, this)

        val appComponent = DaggerAppComponent
                .builder()
                .appModule(AppModule(this))
                .webServicesModule(WebServicesModule())
                .build()
        this.appComponent = appComponent

        val clientId = resources.getString(R.string.client_id)
        val origin = "YOUR_APP_ORIGIN"

        build(clientId, origin)
    }

    /**
     * Builds the user agent and HTTP config and installs the Tickaroo singleton. It then sets the
     * login options and finally calls initRubik and initTracking. initRubik must stay after
     * setSingletonInstance because it reads endpointUrl from that singleton.
     */
    private fun build(clientId: String, origin: String) {
        // keep only printable ASCII characters in the user agent
        val userAgent: String =
                Uri.encode("Tickaroo Amateure/" + resources.getString(R.string.app_name))
                        .filter { it in ' '..'~' } + "/4.6.2/11426/productionTrackingrelease"
        // For an app name of "Amateure Fußball", Uri.encode gives
        // "Tickaroo%20Amateure%2FAmateure%20Fu%C3%9Fball", which is all printable ASCII, and the
        // fixed version suffix is appended after the filter.
        val httpConfig = TikHttpConfig.Builder(
                clientId,
                userAgent,
                GlideImageLoader(),
                origin
        )
                .enableLogging(true)
                .locale(Locale.GERMANY)
        // Both literals are equal, so endpoint(4) is the branch taken. initRubik uses the same
        // comparison to choose LIVE.
        if ("PRODUCTION" == "PRODUCTION") {
            httpConfig.endpoint(4)
        } else {
            httpConfig.endpoint(5)
        }

        Tickaroo.setSingletonInstance(
                Tickaroo.Builder()
                        .httpConfig(httpConfig.build())
                        .uiConfig(
                                TikUiConfig.Builder()
                                        .minuteSuffix("′")
                                        .addBlockedRefs(
                                                IEventRef::class.java,
                                                IAbstractProfileRef::class.java,
                                                IRubikActionRef::class.java,
                                                ITournamentRef::class.java
                                        )
                                        .build()
                        )
                        .build()
        )

        TikLoginConfig.setThirdPartyLoginEnabled(false)
        TikLoginConfig.setRegisterEnabled(false)
        TikLoginConfig.setPreflightLoginEnabled(false)
        TikLoginConfig.setSubtitle(resources.getString(R.string.login_subtitle))

        TikLoginConfig.setLogoResId(R.drawable.login_logo)
        TikLoginConfig.setDrawablesInAdapter(intArrayOf(R.drawable.amateur_login))
        TikLoginConfig.setAskForAccountEnabled(false)

        // The callback passed by the library is stored as the after-login callback before
        // TikLoginActivity starts. The intent is built from applicationContext but launched
        // through the context the caller supplies.
        TikLoginConfig.setLoginCallback { context, map, callback ->
            TikLoginConfig.setAfterLoginCallback(callback)
            context.startActivity(TikLoginActivity.getStartIntent(applicationContext, false, map))
        }

        TikLoginConfig.setEnableForgotPassword(false)

        initRubik()
        initTracking()
    }

    private fun setupRxJavaErrorHandler() {
        // Errors other than UndeliverableException go to the current thread's uncaught-exception
        // handler, if one is set. Undeliverable ones, which RxJava raises when an error cannot
        // reach a subscriber that has already been disposed, are only logged.
        RxJavaPlugins.setErrorHandler { e ->
            if (e !is UndeliverableException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
            } else {
                Timber.e(e, "Undeliverable exception received, not sure what to do (no crash)")
            }
        }
    }

    private fun initBugsnag() {
        // Loads the Bugsnag settings declared in the app manifest before the callbacks and options
        // below are added.
        val bugsnagConfiguration = Configuration.load(this)
        bugsnagConfiguration.addOnError { event ->
            event.addMetadata("App", resources.getString(R.string.app_name), resources.getString(R.string.client_id))
            appCrashConsent
        }
        bugsnagConfiguration.addOnSession {
            appCrashConsent
        }

        bugsnagConfiguration.enabledErrorTypes.ndkCrashes = false // do not report NDK crashes
        // An anonymous Logger with no overrides keeps the default no-op methods, which silences
        // Bugsnag's own log output.
        bugsnagConfiguration.setLogger(object : Logger {})
        Bugsnag.start(this, bugsnagConfiguration)
    }

    private fun initRubik() {
        val rubikConfig = hashMapOf<String, Any>()
        rubikConfig["server_type"] = if ("PRODUCTION" == "PRODUCTION") {
            TikRubikServerType.LIVE
        } else {
            TikRubikServerType.STAGE
        }

        rubikConfig["server_url"] = Tickaroo.getHttpConfig().endpointUrl
        rubikConfig["factory_type"] = TikRubikUIFactoryType.AMATEURE

        // The two literals differ, so log_level is never added and Rubik keeps its default level.
        if ("productionTracking" == "dev") {
            rubikConfig["log_level"] = TikConstants.TikLogLevelInfo
        }
        TikRubik.initWithConfig(this, rubikConfig).setCallback(this)
    }

    /**
     * Refreshes tracking consent first, then re-reads the Bugsnag vendor consent into
     * appCrashConsent, which the Bugsnag callbacks consult on every event.
     */
    override fun updateConsent() {
        AmateureTrackManager.updateConsent(this)
        appCrashConsent = TikConsentManager.getInstance().hasVendorConsent(TikConsentManager.TikConsentVendor.TikVendorBugsnag)
    }

    override fun trackError(error: Error?) {
    }

    override fun trackTiming(category: String?, variable: String?, optLabel: String?, time: Double) {
    }

    override fun trackException(exception: NativeException?) {
    }

    private fun initTracking() {
        val trackingEnabled = BuildConfig.TRACKING
        val trackCallback = object : ITikTrackCallback {
            override fun viewAppeared(screenName: String, isFanMode: Boolean, loadType: ITikTrackCallback.LoadType, trackingInfo: Map<String, Any>?) {
                // Only TYPE_LOAD appearances are tracked. A screen name with no mapping in
                // TrackInfoAtInternet returns early, so it sends nothing.
                if (loadType == ITikTrackCallback.LoadType.TYPE_LOAD) {
                    val infoAtInternet = TrackInfoAtInternet.getTrackingInfoForScreenName(screenName)
                            ?: return

                    AmateureTrackManager.track(TrackInfoAtInternet.createTrackInfoAtInternet(this@AmateureApplication, infoAtInternet))
                }
            }

            override fun event(category: String, action: String, isFanMode: Boolean) {

            }

            override fun log(event: IEvent) {

            }
        }
        // TikTrackConfig is initialized with the application before the callback is registered on
        // it.
        TikTrackConfig.init(this)
        TikTrackConfig.setTrackCallback(trackCallback)
    }
}
