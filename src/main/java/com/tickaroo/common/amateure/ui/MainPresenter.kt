/*
 * Loads the app config on an IO thread and applies it on the main thread, but only when it differs
 * from the last one applied. Applying a config pushes the screen config to the view, sets the
 * tracking id and switch, replaces the navigation provider, and subscribes to push channels not
 * seen before. The presenter is then the provider's IScreenPresenter, so the provider calls back
 * into updateScreen, resetScreen, showDialog and the other callbacks, which forward to the view
 * when one is attached. detachView without retaining cancels the config request and stops the
 * provider.
 */
package com.tickaroo.common.amateure.ui

import android.content.Context
import com.christianbahl.appkit.rx.presenter.CBLceRxPresenter
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.apimodel.IScreen
import com.tickaroo.apimodel.IShareData
import com.tickaroo.apimodel.android.ActionRef
import com.tickaroo.apimodel.android.ShareAction
import com.tickaroo.common.amateure.common.AmateureBaseApplication
import com.tickaroo.common.amateure.http.AmateureService
import com.tickaroo.common.amateure.tracking.AmateureTrackManager
import com.tickaroo.enterprisemodel.IApp
import com.tickaroo.enterprisemodel.android.App
import com.tickaroo.rubik.ui.amateur.AmateurFactory
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.screen.IScreenProvider
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter
import com.tickaroo.rubik.ui.write.IDialogDescriptor
import com.tickaroo.rubik.ui.write.IPopoverFormProvider
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class MainPresenter @Inject constructor(
    private val amateureService: AmateureService,
    private val amateurFactory: AmateurFactory,
    private val amateurEnvironment: IRubikAmateurEnvironment,
    private val context: AmateureBaseApplication
) : CBLceRxPresenter<MainView, IScreen>(), IScreenPresenter<IScreen> {

    /**
     * A new provider is built for each new config; the old one is stopped before it is replaced.
     */
    private var appNavigationProvider: IScreenProvider<IScreenPresenter<IScreen>>? = null
    /**
     * Null until the first config is applied; the loading and error views are shown only while it
     * is null.
     */
    private var latestConfig: IApp? = null
    /**
     * Kept so detachView can cancel the request.
     */
    private var configSubscription: Subscription? = null

    companion object {
        private const val KEY_PREFS = "key_prefs"
        private const val KEY_DEFAULT_CHANNELS = "key_default_channels"
    }

    fun loadData() {

        // A reload after a config exists keeps the current content instead of showing the spinner.
        if (latestConfig == null) {
            view?.showLoading(false)
        }

        configSubscription = amateureService.appConfig
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Compared with equals, so re-emitting an equal config does not restart the
                // provider or resubscribe channels.
                if (it != latestConfig) {
                    view?.setDefaultScreenConfig(it?.config)

                    it?._id?.let { it1 -> AmateureTrackManager.setAppId(it1) }
                    AmateureTrackManager.setTrackingEnabled(
                        it?.trackingAtInternetActive == true
                    )

                    // Stopping first keeps two providers from pushing screens to this presenter at
                    // once.
                    appNavigationProvider?.stopUpdatingScreen()
                    appNavigationProvider =
                        amateurFactory.newTickarooAmateurAppNavigationProvider(
                            it
                        )
                    appNavigationProvider?.startUpdatingScreen(this)

                    // Only subscribe to default channels that were not already subscribed before
                    val defaultChannels = context
                        .getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
                        .getStringSet(KEY_DEFAULT_CHANNELS, null) ?: setOf()
                    // List minus stored set, e.g. stored {a, b} and config [b, c] gives [c], so
                    // only c is subscribed. A config without channels yields null and nothing is
                    // subscribed.
                    val newDefaultChannels =
                        it?.defaultPushChannels?.toList()?.minus(defaultChannels)
                    newDefaultChannels?.forEach { channel ->
                        amateurEnvironment.pushManager.subscribe(channel, null)
                    }

                    // The stored set is overwritten with the current config's channels, so a
                    // channel dropped and later re-added is subscribed again.
                    context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
                        .edit()
                        .putStringSet(
                            KEY_DEFAULT_CHANNELS, it?.defaultPushChannels?.toSet()
                        )
                        .apply()

                    // Set last so the next emission is compared against this config.
                    latestConfig = it
                }

            }
            .doOnError { e ->
                if (latestConfig == null) {
                    // An error replaces the screen only when nothing was loaded yet; otherwise it
                    // is only logged.
                    view?.showError(
                        e, false
                    )
                }
                Timber.w(e)
            }
            .onErrorReturn { App() }
            .subscribe()
    }

    /**
     * When the view goes for good, the config request and the navigation provider stop with it.
     */
    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // When retained, the request and provider keep running for the reattached view.
        if (!retainInstance) {
            configSubscription?.unsubscribe()
            appNavigationProvider?.stopUpdatingScreen()
        }
    }

    override fun triggerAction(action: IAbstractAction?) {
        // Actions that are not Rubik actions are ignored.
        if (action is IRubikAction) {
            appNavigationProvider?.triggerRubikAction(action)
        }
    }

    override fun updateScreen(screen: IScreen?) {
        view?.resetMenu(screen?.menu)
    }

    override fun navigateToRef(ref: IAbstractRef?) {
        view?.refHandler?.handleRef(ref, "")
    }

    override fun resetScreen(screen: IScreen?) {
        // The menu is reset only if the screen has one. Data and content are still set even for a
        // null screen.
        screen?.menu?.let {
            view?.resetMenu(it)
        }
        view?.setData(screen)
        view?.showContent()
    }

    override fun showFatalError(message: String?) {

    }

    override fun showPopoverForm(formProvider: IPopoverFormProvider?) {

    }

    override fun showShareForm(shareData: IShareData?) {
        // The share data is wrapped as a ShareAction inside an ActionRef so it goes through the
        // view's normal ref handling.
        val shareAction = ShareAction()
        shareAction.share = shareData

        val actionRef = ActionRef()
        actionRef.action = shareAction
        navigateToRef(actionRef)
    }

    override fun showDialog(
        dialogDescriptor: IDialogDescriptor,
        dialogPresenterCallback: IDialogPresenterCallback
    ) {
        // Without an attached view the dialog is dropped.
        if (isViewAttached) {
            view!!.showDialog(dialogDescriptor, dialogPresenterCallback)
        }
    }

    /**
     * Restarts the current provider so it delivers the screen and menu again. It does nothing
     * before the first config.
     */
    fun triggerMenuReset() {
        appNavigationProvider?.stopUpdatingScreen()
        appNavigationProvider?.startUpdatingScreen(this)
    }
}
