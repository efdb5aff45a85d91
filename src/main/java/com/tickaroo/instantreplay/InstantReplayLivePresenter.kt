/*
 * Drives a live instant-replay screen with a stream of notification rows and popover forms.
 * loadScreen releases the old form presenters, builds new ones, resolves a screen provider from
 * the ref and starts it updating. Screens then enter through resetScreen or updateScreen into
 * handleScreen, which merges incoming rows with those held in memory, drops deleted ones and hands
 * the sorted list to the view, announcing a new last row once. The providerIsUpdating flag gates
 * actions and interactions so nothing reaches a stopped provider, and the video form provider sits
 * in a companion field shared by every instance.
 */
package com.tickaroo.instantreplay

import com.christianbahl.appkit.rx.CBAndroidSchedulerTransformer
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IPostAction
import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.apimodel.IRubikActionRef
import com.tickaroo.apimodel.IScreen
import com.tickaroo.apimodel.ISimpleEventRow
import com.tickaroo.apimodel.ITickerVideoShowScreen
import com.tickaroo.common.TikDeveloperOutOfLeberkasException
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.TikRubik
import com.tickaroo.rubik.UnknownSportstypeException
import com.tickaroo.rubik.model.UIEventHelper
import com.tickaroo.rubik.mvp.TikScreenUtils
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.ui.screen.client.IVideoScreenPresenter
import com.tickaroo.rubik.ui.screen.internal.TickerWriteVideoClipScreenProvider
import com.tickaroo.rubik.ui.write.IPopoverFormProvider
import com.tickaroo.rubik.ui.write.IPopoverVideoFormProvider
import com.tickaroo.sync.IMedia
import com.tickaroo.ui.model.screen.TikScreenModel

open class InstantReplayLivePresenter(tickarooApi: ITickarooApi) : InstantReplayScreenPresenter<InstantReplayView>(tickarooApi), IVideoScreenPresenter {

    /**
     * Runs in the constructor, so the footer is off before any screen is merged.
     */
    init {
        screenMergeFunc.setHasFooter(false)
    }

    /** Presenter for the currently ticker instance */
    private lateinit var tickerFormPresenter: InstantReplayTickerFormPresenter

    /**
     * Null until loadScreen succeeds; every use goes through a safe call, so a missing provider
     * just skips the call.
     */
    private var screenProvider: TickerWriteVideoClipScreenProvider? = null

    /** Stores the current list of ticker showing events */
    private val screenItems = mutableListOf<ISimpleEventRow>()

    /** stores event ids of all live notifications that already have been deleted */
    private val alreadyDeleted = mutableSetOf<String>()

    /** stores event ids that have already been pushed to the view */
    private val alreadyPushed = mutableSetOf<String>()

    /**
     * Teardown comes before setup so the old provider and forms stop before being replaced, and
     * startUpdating at the end registers the new form presenter.
     */
    open fun loadScreen(abstractRef: IAbstractRef?, contentPresent: Boolean) {
        try {
            this.pullToRefresh = contentPresent
            if (this::tickerFormPresenter.isInitialized) tickerFormPresenter.release()
            tickerFormPresenter = InstantReplayTickerFormPresenter(this)
            // Must run while screenProvider still points at the old provider, so that provider
            // stops updating its form.
            stopUpdating()
            videoFormProvider = null
            popoverFormPresenter?.release()
            popoverFormPresenter = InstantReplayPopoverContainerFormPresenter(this)
            val rubikFactory = TikRubik.getSingleton().uiFactory
            this.screenProvider = rubikFactory.defaultScreenProvider(abstractRef) as TickerWriteVideoClipScreenProvider
            startUpdating()
        } catch (e: UnknownSportstypeException) {
            view?.showError(e, this.pullToRefresh)
        } catch (e: Throwable) {
            // Any other failure, including a provider that is not a
            // TickerWriteVideoClipScreenProvider and so fails the cast, is reported with the ref's
            // _type.
            view?.showError(
                    TikDeveloperOutOfLeberkasException("Not implemented: " + abstractRef?._type), this.pullToRefresh)
        }

    }

    override fun triggerAction(action: IAbstractAction) {
        if (action is IRubikAction) {
            // Actions are dropped silently when there is no provider or updating is stopped.
            this.screenProvider?.takeIf { providerIsUpdating }?.triggerRubikAction(action)
        }
    }

    override fun showFatalError(message: String) {
        view?.showError(Exception(message), false)
    }

    /**
     * Posts the action, merges the reply into a screen model and sets it on the view; errors and
     * completion are ignored.
     */
    fun postAction(apiPostAction: IPostAction) {
        tickarooApi.postAction(apiPostAction.url, apiPostAction.data)
            .map(screenMergeFunc)
            .compose(CBAndroidSchedulerTransformer())
            .subscribe({ model ->
                view?.setData(model)
            }, {}, {})
    }

    override fun navigateToRef(ref: IAbstractRef) {
        if (ref is IRubikActionRef) {
            this.screenProvider?.takeIf { providerIsUpdating }?.triggerRubikAction(ref.action as IRubikAction)
        } else {
            view?.startIntent(ref, "")
        }
    }

    override fun startUpdating() {
        // The flag check makes repeated calls register the form presenter only once per start.
        if (!providerIsUpdating) {
            screenProvider?.startUpdatingForm(tickerFormPresenter, this)
            providerIsUpdating = true
        }
    }

    override fun stopUpdating() {
        if (providerIsUpdating) {
            // The flag drops first, so triggerAction, navigateToRef and didInteract refuse work
            // from here on.
            providerIsUpdating = false
            screenProvider?.stopUpdatingForm()
            videoFormProvider?.stopUpdatingForm()
            popoverFormProvider?.stopUpdatingForm()
        }
    }

    override fun didInteract(wrapper: IUIEventWrapper?, newData: IApiObject?) {
        screenProvider?.takeIf { providerIsUpdating }?.didInteractWithElement(UIEventHelper.resolve(wrapper, newData), newData)
    }

    override fun resetScreen(screen: IScreen) {
        // Uses whether the view already shows content, falling back to pullToRefresh when there is
        // no view.
        handleScreen(screen, false, view?.isContentPresent ?: pullToRefresh)
    }

    override fun updateScreen(screen: IScreen) {
        handleScreen(screen, true, true)
    }

    private fun handleScreen(screenResult: IScreen?, isUpdate: Boolean, isContentPresent: Boolean) {
        // Becomes true only when the screen has items, so a null or empty screen resets it to
        // false.
        pullToRefresh = screenResult?.items?.isNotEmpty() ?: false
        val screenObservable = screenResult
        if (screenObservable is ITickerVideoShowScreen) {

            // Only a non-empty list is merged; a null or empty list leaves stored rows and the
            // view alone. New rows come first in the sequence, so distinctBy keeps the fresh copy
            // of a repeated id: new [b'] plus stored [a, b] gives [b', a] before sorting by _sort.
            screenObservable.notificationItems?.takeIf { it.isNotEmpty() }?.also { newItems ->
                // remove all already deleted screen items in case the backend responds with screen items we already deleted
                screenItems.removeAll { alreadyDeleted.contains(it._id) }
                // merge new and old items. merging is necessary if the response from the backend has less items than previous responses.
                // (in case an item has been deleted)
                val currentItems = (newItems.asSequence() + screenItems)
                        .distinctBy { it._id }
                        .filterNot { it._delete }
                        .filterNot { alreadyDeleted.contains(it._id) }
                        .sortedBy { it._sort }
                        .toList()

                with(screenItems) {
                    clear()
                    addAll(currentItems)
                }
                // Only the last row after sorting is announced, and only if its id was never
                // pushed.
                screenItems.lastOrNull()?.takeIf { it._id !in alreadyPushed }?.also {
                    alreadyPushed.add(it._id)
                    view?.pushEvent(it)
                }
                view?.setEventItems(screenItems)
                // Marking every current id as pushed means a row seen now is never announced
                // later, even if it becomes the last one.
                alreadyPushed.addAll(screenItems.map { item ->
                    item._id
                })
            }
            // Upload items reach the view even when there are no notification items.
            screenObservable.uploadItems?.also {
                view?.setUploadItems(it)
            }
        }
        if (isUpdate) {
            // Updates merge into the last emitted model, while a reset passes null instead.
            screenMergeFunc.setOldScreenModel(screenModelToMerge)
        } else {
            screenMergeFunc.setOldScreenModel(null)
        }
        subscribe(TikScreenUtils.getScreenObservable(screenMergeFunc, screenObservable)
            .doOnNext {
                // Kept so the next updateScreen can merge into it; assumes each emitted model is a
                // TikScreenModel.
                screenModelToMerge = it as TikScreenModel
            }, isContentPresent)
    }

    fun pushForm(formModel: TikFormModel, index: Int) {
        view?.pushPopover(formModel, index)
    }

    override fun showPopoverVideoForm(formProvider: IPopoverVideoFormProvider?) {
        // The previous video form stops updating before the new provider takes its place in the
        // shared field.
        videoFormProvider?.stopUpdatingForm()
        videoFormProvider = formProvider
        view?.showPopoverVideoForm()
    }

    override fun showPopoverForm(formProvider: IPopoverFormProvider) {
        popoverFormProvider?.stopUpdatingForm()
        super.showPopoverForm(formProvider)
    }

    override fun didFinishForm(abstractRef: IAbstractRef?) {
        view?.finishAllPopovers()
    }

    override fun didCreateForm(formModel: TikFormModel) {
        pushForm(formModel, -1)
    }

    open fun startMediaProcessing(handler: Handler<Array<IMedia>>?) {

    }

    fun startEventForm(event: String?) = screenProvider?.startEventForm(event)

    fun deleteItem(row: ISimpleEventRow) {
        // Recording the id makes later merges drop this row even if the backend sends it again.
        screenItems.remove(row)
        alreadyDeleted.add(row._id)
        view?.setEventItems(screenItems)
    }

    fun dismissCurrentItem() {
        // Resends the unchanged list so the view redraws its current rows.
        view?.setEventItems(screenItems)
    }

    open fun lastPopoverFinished() {

    }

    companion object {
        /**
         * One field for all instances, so loadScreen in any presenter clears the video form
         * provider for every other.
         */
        @JvmStatic
        protected var videoFormProvider: IPopoverVideoFormProvider? = null
    }

}
