/*
 * Runs a screen view from a screen provider that comes from the TikRubik UI factory. loadData
 * creates the provider once and registers this presenter with it. The provider then pushes screens
 * through resetScreen and updateScreen, which map them with screenMergeFunc into a TikScreenModel
 * and subscribe. onNext keeps the last model as oldScreenModel, so later updates and post actions
 * merge against it. The providerIsUpdating flag guards every start and stop of the provider, and
 * actions go either to the provider or to the view.
 */
package com.tickaroo.common.app.base

import com.christianbahl.appkit.rx.CBAndroidSchedulerTransformer
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IPostAction
import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.apimodel.IScreen
import com.tickaroo.apimodel.IShareAction
import com.tickaroo.apimodel.IShareData
import com.tickaroo.apimodel.android.ShareAction
import com.tickaroo.common.ITikScreenHandleUpdating
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.TikRubik
import com.tickaroo.rubik.model.UIEventHelper
import com.tickaroo.rubik.mvp.TikScreenPresenter
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.ui.forms.MediaUploadFormDescriptor
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate
import com.tickaroo.rubik.ui.screen.IScreenProvider
import com.tickaroo.rubik.ui.screen.client.IMediaPickerPresenter
import com.tickaroo.ui.model.screen.TikScreenModel
import rx.Observable

class TikCommonPresenter(
        tickarooApi: ITickarooApi
): TikScreenPresenter<TikCommonView>(tickarooApi), ITikScreenHandleUpdating, IMediaPickerPresenter<IScreen> {

    /**
     * Created lazily by loadData and kept across reloads; until then it is null and every call
     * made through it is skipped.
     */
    private var screenProvider: IScreenProvider<IMediaPickerPresenter<IScreen>>? = null
    /**
     * Last model delivered to onNext; updateScreen and postAction merge new data against it.
     */
    private var oldScreenModel: TikScreenModel? = null

    init {
        // Models built by screenMergeFunc for this presenter carry no footer.
        screenMergeFunc.setHasFooter(false)
    }

    //region REGION: TikCommonDataLoader

    fun loadData(abstractRef: IAbstractRef, contentPresent: Boolean) {
        // Kept as the pullToRefresh value for setScreen subscriptions and showFatalError.
        this.pullToRefresh = contentPresent
        // A running provider is stopped first, so the flag is false afterwards and the start below
        // runs on every call, registering this presenter again.
        if (providerIsUpdating) {
            screenProvider?.stopUpdatingScreen()
            providerIsUpdating = false
        }

        if (this.screenProvider == null) { // only create a new provider, when needed
            // Later calls reuse this provider, so an abstractRef passed after the first call never
            // reaches it; the cast lets startUpdatingScreen take this presenter.
            this.screenProvider = TikRubik.getSingleton().uiFactory.defaultScreenProvider(abstractRef) as IScreenProvider<IMediaPickerPresenter<IScreen>>
        }
        if (!providerIsUpdating) {
            screenProvider!!.startUpdatingScreen(this)
            providerIsUpdating = true
        }
    }

    //endregion

    //region REGION: additional info

    fun follow(url: String?, oldScreenModel: TikScreenModel) {
        // A null or empty url does nothing; one leading slash is removed, so "/a/b" is requested
        // as "a/b".
        url?.let {
            var path: String = url
            if (!path.isEmpty()) {
                if (path.startsWith("/")) {
                    path = path.substring(1)
                }
                val getFollow = tickarooApi.follow(path)

                loadAdditionalInfo(oldScreenModel, getFollow, true)
            }
        }
    }

    fun postAction(apiPostAction: IPostAction) {
        // The posted result is merged against the screen currently shown.
        screenMergeFunc.setOldScreenModel(oldScreenModel)
        tickarooApi.postAction(apiPostAction.getUrl(), apiPostAction.getData())
                .map(screenMergeFunc)
                .compose(CBAndroidSchedulerTransformer())
                .subscribe(
                        { data: TikScreenModel ->
                            view?.let {
                                // Nothing is delivered if the view has detached by the time the
                                // response arrives.
                                it.setData(data)
                            }
                        },
                        { throwable: Throwable -> },
                        {
                            // Content is shown once the request completes.
                            view?.let {
                                it.showContent()
                            }
                        }
                )
    }

    //endregion

    //region REGION: Rubik Presenter/View

    fun triggerRubikAction(rubikAction: IRubikAction?) {
        screenProvider?.let { it.triggerRubikAction(rubikAction) }
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // A retained presenter keeps receiving screens from the provider; otherwise updates stop
        // along with the view.
        if (!retainInstance) {
            stopUpdating()
        }
    }

    /**
     * Replaces the screen: setScreen clears the old model, so nothing is merged.
     */
    override fun resetScreen(screen: IScreen) {
        val updateScreen = Observable.just(screen)
        setScreen(updateScreen, false)
    }

    /**
     * Merges the new screen into oldScreenModel instead of replacing it.
     */
    override fun updateScreen(screen: IScreen) {
        val updateScreen = Observable.just(screen)
        setScreen(updateScreen, true)
    }

    private fun setScreen(screen: Observable<IScreen>, isUpdate: Boolean) {
        screenMergeFunc.setOldScreenModel(if (isUpdate) oldScreenModel else null)
        // Goes through the subscribe override below, so pullToRefresh is replaced whenever a view
        // is attached.
        subscribe(screen.map(screenMergeFunc), pullToRefresh)
    }

    override fun onNext(data: TikScreenModel?) {
        super.onNext(data)
        // Stored after super has handled it, so the next update merges against this model, even a
        // null one.
        oldScreenModel = data
    }

    override fun navigateToRef(ref: IAbstractRef?) {
        view?.let {
            it.startIntent(ref, "")
        }
    }

    override fun triggerAction(action: IAbstractAction) {
        // Rubik actions return to the provider only while it is updating; every other action, and
        // Rubik actions while it is stopped, go to the view.
        if (providerIsUpdating && action is IRubikAction) {
            screenProvider?.let { it.triggerRubikAction(action) }
        } else {
            view?.let {
                it.triggerAction(action)
            }
        }
    }

    override fun showFatalError(message: String?) {
        view?.let {
            // The error shows in refresh or full mode according to pullToRefresh from the last
            // loadData.
            it.showError(Throwable(message), pullToRefresh)
        }
    }

    override fun startUpdating() {
        super.startUpdating()
        // The flag becomes true even when no provider exists yet; loadData then clears it and
        // starts the new provider.
        if (!providerIsUpdating) {
            screenProvider?.let { it.startUpdatingScreen(this) }
            providerIsUpdating = true
        }
    }

    override fun stopUpdating() {
        super.stopUpdating()
        // Guarded by the flag, so repeated calls stop the provider only once.
        if (providerIsUpdating) {
            screenProvider?.let { it.stopUpdatingScreen() }
            providerIsUpdating = false
        }
    }

    override fun subscribe(observable: Observable<TikScreenModel>?, pullToRefresh: Boolean) {
        // An attached view's isContentPresent replaces the argument; the argument is used only
        // when no view is attached.
        super.subscribe(observable, view?.let {it.isContentPresent()} ?: pullToRefresh)
    }

    // form
    override fun didCreateForm(formModel: TikFormModel?) {
        view?.setPopoverFormData(formModel)
    }

    override fun didFinishForm(abstractRef: IAbstractRef?) {
        view?.didFinishPopoverForm(abstractRef, true)
    }

    override fun didInteract(wrapper: IUIEventWrapper?, apiObject: IApiObject?) {
        // The wrapper and object are resolved into a UI event and passed to the provider; before
        // loadData the interaction is dropped.
        screenProvider?.let {
            it.didInteractWithElement(
                    UIEventHelper.resolve(
                            wrapper, apiObject
                    ),
                    apiObject
            )
        }
    }

    //media upload
    override fun showMediaUploadForm(descriptor: MediaUploadFormDescriptor?, handler: Handler<Boolean?>) {
        // Answers true at once without showing any form.
        handler.handle(true)
    }

    override fun showShareForm(shareData: IShareData?) {
        val shareAction = ShareAction() as IShareAction
        shareAction.setShare(shareData)
        // Sent through triggerAction, so it reaches the view unless it is also a Rubik action
        // while the provider is updating.
        triggerAction(shareAction as IAbstractAction)
    }

    override fun startMediaSelectSession(initialMediaType: String?, allowedMediaTypes: Array<out String>?, allowsMultiSelect: Boolean, delegate: IMediaPickerDelegate?) {

    }

    //endregion
}
