/*
 * Keeps one screen provider, built by AmateurFactory for the current ref, and sends rubik actions,
 * rubik action refs and element interactions to it only while providerIsUpdating is true. Other
 * actions and refs go to the view. startUpdating and stopUpdating pass the presenter lifecycle on
 * to the provider. ignoreNextStop lets exactly one stop go by without stopping the provider, so
 * login and generated-event screens can return their results to it. Meta info and posted actions
 * are fetched, merged by screenMergeFunc and handed to the view.
 */
package com.tickaroo.common.amateure.ui.defaults

import com.christianbahl.appkit.rx.CBAndroidSchedulerTransformer
import com.tickaroo.apimodel.IAboutRef
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILoginAction
import com.tickaroo.apimodel.IPostAction
import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.apimodel.IRubikActionRef
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.apimodel.IScreen
import com.tickaroo.common.amateure.di.ActivityScope
import com.tickaroo.common.amateure.http.AmateureService
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.PrefilledWriteRef
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.TikRubik
import com.tickaroo.rubik.model.UIEventHelper
import com.tickaroo.rubik.mvp.TikScreenPresenter
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.ui.amateur.AmateurFactory
import com.tickaroo.rubik.ui.amateur.screen.client.IAmateurScreenPresenter
import com.tickaroo.rubik.ui.forms.MediaUploadFormDescriptor
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate
import com.tickaroo.rubik.ui.screen.IScreenProvider
import com.tickaroo.rubik.ui.screen.client.IMediaPickerPresenter
import com.tickaroo.rubik.ui.write.IWriteMessageFormProvider
import com.tickaroo.sync.GameListener
import com.tickaroo.sync.IGame
import com.tickaroo.ui.model.screen.TikScreenModel
import rx.functions.Action0
import rx.functions.Action1
import javax.inject.Inject

/**
 * Default presenter for every abstract ref. Selects the correct screenProvider. Triggers requests on amateureService.
 *
 */
@ActivityScope
class DefaultPresenter @Inject constructor(
    tickarooApi: ITickarooApi,
    private val amateurFactory: AmateurFactory,
    val amateureService: AmateureService
) : IMediaPickerPresenter<IScreen>,
    IAmateurScreenPresenter<IScreen>,
    TikScreenPresenter<DefaultView>(tickarooApi) {

    /**
     * Companion state is shared by every presenter instance; showWriteMessageForm sets it and a
     * real stop in stopUpdating clears it.
     */
    companion object {
        var tmpWriteMessageProvider: IWriteMessageFormProvider<*>? = null
    }

    private var screenProvider: IScreenProvider<TikScreenPresenter<DefaultView>>? = null

    init {
        screenMergeFunc.setHasFooter(false)
    } // set in loadScreen depending on the ref

    /**
     * Select the screen provider and start its updates.
     */
    public fun loadScreen(abstractRef: IAbstractRef, contentPresent: Boolean) {
        try {
            // Stored so resetScreen can fall back to it when no view is attached.
            pullToRefresh = contentPresent

            // Stops a running provider before it is replaced below.
            if (providerIsUpdating) {
                screenProvider?.stopUpdatingScreen()
                providerIsUpdating = false
            }

            // A provider is created for the given ref on every call, replacing the previous one.
            screenProvider =
                amateurFactory.defaultScreenProvider(abstractRef) as IScreenProvider<TikScreenPresenter<DefaultView>>

            // Only IAboutRef screens get a footer; every other ref turns it off again, so the
            // choice from a previous ref does not carry over.
            if (abstractRef is IAboutRef) {
                // set footer available
                screenMergeFunc.setHasFooter(true)
            } else {
                screenMergeFunc.setHasFooter(false)
            }

            // The stop block above always leaves providerIsUpdating false, so the new provider is
            // always started here.
            if (!providerIsUpdating) {
                screenProvider?.startUpdatingScreen(this)
                providerIsUpdating = true
            }
        } catch (e: Exception) {
            showFatalError("Etwas ist schief gelaufen")
            e.printStackTrace()
        }
    }

    override fun resetScreen(screen: IScreen?) {
        // Uses the view's content-present flag, falling back to the value saved in loadScreen when
        // the view is detached.
        handleScreen(screen, false, view?.isContentPresent ?: pullToRefresh)
    }

    /**
     * Ignored unless the view is a DefaultFragment; the same holds for didFinishForm.
     */
    override fun didCreateForm(formModel: TikFormModel) {
        (view as? DefaultFragment)?.setPopoverFormData(formModel)
    }

    override fun didFinishForm(abstractRef: IAbstractRef?) {
        (view as? DefaultFragment)?.didFinishPopoverForm(abstractRef, false)
    }

    override fun triggerAction(action: IAbstractAction) {
        if (action is IRubikMenuAction) {
            // The prefix is 53 characters long, so substring(53) leaves the game id. For example,
            // prefix + "g42" gives "g42"; if nothing follows the prefix, the result is null and
            // nothing is loaded.
            if ((action as IRubikMenuAction)._id.startsWith("AbstractAmateurScreenProvider.action_generated_event:")) {
                var initialInternal: String? = null
                val genEventId = (action as IRubikMenuAction)._id.substring(53).ifEmpty { null }

                if (genEventId != null) {
                    initialInternal = (action as IRubikMenuAction).internal

                    val genEventWriteRef = PrefilledWriteRef(initialInternal, genEventId, true)
                    TikRubik.getSingleton().rubikEnvironment.gameManager.getGame(
                        genEventId,
                        object : GameListener {
                            // Sets ignoreNextStop so that leaving for the write screen does not
                            // stop the provider, then navigates with the game's localId filled in.
                            // Load errors are ignored.
                            override fun onGameLoad(iGame: IGame) {
                                ignoreNextStop = true
                                genEventWriteRef.localId = iGame.localId
                                navigateToRef(genEventWriteRef)
                            }

                            override fun onError(error: com.tickaroo.sync.Error) {
                            }
                        })
                }
            }
        }

        // The login screen stops this presenter; the flag keeps the provider running through that
        // one stop, so the login's success or failure actions reach it.
        if (action is ILoginAction) {
            ignoreNextStop = true
        }
        // A rubik action is dropped while the provider is stopped. Generated-event menu actions
        // also reach this dispatch after the block above.
        if (action is IRubikAction) {
            if (providerIsUpdating)
                screenProvider?.triggerRubikAction(action as IRubikAction?)
        } else {
            view?.triggerAction(action)
        }
    }

    override fun loadMetaInfo(url: String, oldScreenModel: TikScreenModel?) {

        if (url.isNotEmpty()) {
            var url: String = url
            // Strips one leading slash only, e.g. "/about/x" becomes "about/x".
            if (url.startsWith("/")) {
                url = url.substring(1)
            }

            // Set before the request so the merge of the response uses the previous screen model.
            screenMergeFunc.setOldScreenModel(oldScreenModel)

            subscribe(
                amateureService.getMetaInfoScreen(
                    url
                ).map<TikScreenModel>(screenMergeFunc),
                true
            )
        }
    }

    fun postAction(apiPostAction: IPostAction) {
        // Each result is merged and passed to setData, and the view shows its content on
        // completion.
        tickarooApi.postAction(apiPostAction.url, apiPostAction.data)
            .map<TikScreenModel>(screenMergeFunc)
            .compose<TikScreenModel>(CBAndroidSchedulerTransformer<TikScreenModel>())
            .subscribe(
                Action1<TikScreenModel> { screenModel -> view?.setData(screenModel) },
                Action1<Throwable> { throwable -> },
                Action0 { view?.showContent() }
            )
    }

    /**
     * A one-shot flag: it is consumed only by a stopUpdating call made while the provider is
     * updating.
     */
    private var ignoreNextStop = false

    override fun startMediaSelectSession(
        initialMediaType: String?,
        allowedMediaTypes: Array<String?>?,
        allowsMultiSelect: Boolean,
        delegate: IMediaPickerDelegate?
    ) {
        view?.startMediaSelectSession(
            initialMediaType,
            allowedMediaTypes,
            allowsMultiSelect,
            delegate
        )
    }

    override fun showMediaUploadForm(
        descriptor: MediaUploadFormDescriptor?,
        handler: Handler<Boolean>?
    ) {
        view?.showMediaUploadForm(descriptor, handler)
    }

    /**
     * A rubik action ref is unwrapped and sent to the running provider; any other ref is opened by
     * the view's startIntent.
     */
    override fun navigateToRef(ref: IAbstractRef) {
        if (ref is IRubikActionRef) {
            if (providerIsUpdating) {
                screenProvider?.triggerRubikAction((ref as IRubikActionRef).action as IRubikAction?)
            }
        } else {
            view?.startIntent(ref, "")
        }
    }


    override fun startUpdating() {
        super.startUpdating()
        // The guard keeps a provider that survived a skipped stop from being started twice.
        if (!providerIsUpdating) {
            screenProvider?.startUpdatingScreen(this)
            providerIsUpdating = true
        }
    }

    override fun stopUpdating() {
        super.stopUpdating()
        if (providerIsUpdating) {
            // A real stop also clears the shared write-message provider.
            if (!ignoreNextStop) {
                providerIsUpdating = false
                screenProvider?.stopUpdatingScreen()
                tmpWriteMessageProvider = null
            } else {
                ignoreNextStop = false
            }

        }
    }

    /**
     * Will pass interactions to the current screen provider
     * @param wrapper
     * @param apiObject
     */
    override fun didInteract(wrapper: IUIEventWrapper?, apiObject: IApiObject?) {
        if (providerIsUpdating) {
            // UIEventHelper turns the wrapper and object into an event; it is dropped while the
            // provider is stopped.
            screenProvider?.didInteractWithElement(
                UIEventHelper.resolve(
                    wrapper,
                    apiObject
                ), apiObject
            )
        }
    }

    override fun showWriteMessageForm(provider: IWriteMessageFormProvider<*>?) {
        // Only stores the provider in the shared companion field; nothing is shown here.
        tmpWriteMessageProvider = provider
    }

}
