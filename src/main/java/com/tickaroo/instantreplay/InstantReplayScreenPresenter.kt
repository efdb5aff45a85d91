/*
 * Abstract base presenter for instant-replay screens that implements the media-picker and
 * popover-form callbacks on top of TikCorePresenter. Sharing is done by navigation: the share data
 * is wrapped in a ShareAction inside an ActionRef. Attaching and detaching the view are forwarded
 * to the popover container presenter, which a subclass must set. Fatal errors and dialogs reach
 * the view only while it is attached. Several callbacks, including media upload and media
 * selection, are empty, so those requests have no effect here.
 */
package com.tickaroo.instantreplay

import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.apimodel.IScreen
import com.tickaroo.apimodel.IShareData
import com.tickaroo.apimodel.android.ActionRef
import com.tickaroo.apimodel.android.ShareAction
import com.tickaroo.common.ITikScreenHandleUpdating
import com.tickaroo.common.config.track.ITikTrackCallback
import com.tickaroo.common.config.track.TikTrackConfig
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.ticker.presenter.TikCorePresenter
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.mvp.MvpLceContextView
import com.tickaroo.rubik.mvp.form.TikDateTimeFormField
import com.tickaroo.rubik.mvp.presenter.TikPopoverFormPresenter
import com.tickaroo.rubik.ui.forms.MediaUploadFormDescriptor
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.screen.client.IMediaPickerPresenter
import com.tickaroo.rubik.ui.write.IDialogDescriptor
import com.tickaroo.rubik.ui.write.IPopoverFormProvider
import com.tickaroo.ui.model.screen.TikScreenModel

abstract class InstantReplayScreenPresenter<V : MvpLceContextView<TikScreenModel>>(tickarooApi: ITickarooApi)
    : TikCorePresenter<V>(tickarooApi), IMediaPickerPresenter<IScreen>, TikPopoverFormPresenter.ITikPopoverFormPresenterCallback, ITikScreenHandleUpdating {

    /**
     * Stays null in this class, so popover forms and view forwarding do nothing until a subclass
     * assigns it.
     */
    protected var popoverFormPresenter: InstantReplayPopoverContainerFormPresenter? = null
    protected var popoverFormProvider: IPopoverFormProvider? = null
    protected var providerIsUpdating = false
    /**
     * Passed to showError as its second argument when a fatal error is shown.
     */
    protected var pullToRefresh = false
    protected var screenModelToMerge: TikScreenModel? = null

    override fun showShareForm(shareData: IShareData) {
        val shareAction = ShareAction()
        shareAction.share = shareData
        val ref = ActionRef()
        ref.action = shareAction
        // Sharing goes through normal ref navigation instead of a separate share dialog.
        navigateToRef(ref)
    }

    override fun willCreateForm() {

    }

    override fun updatePopoverActions(actions: Array<out IRubikAction>) {

    }

    override fun onDateTimeFormFieldCreated(dateTimeFormField: TikDateTimeFormField?) {

    }

    override fun onNext(data: TikScreenModel) {
        // a ClassCastException while applying the data is ignored
        try {
            super.onNext(data)
        } catch (classCastException: ClassCastException) {
            //do nothing
        }
    }

    override fun attachView(view: V) {
        super.attachView(view)
        // Checked after super.attachView; the popover presenter gets the activity context and this
        // presenter as its callback.
        if (isViewAttached) {
            popoverFormPresenter?.attachView(view.activityContext, this)
        }
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // The popover presenter is detached only when the instance is retained.
        if (retainInstance) {
            popoverFormPresenter?.detachView()
        }
    }

    override fun showMediaUploadForm(descriptor: MediaUploadFormDescriptor, handler: Handler<Boolean>) {

    }

    override fun startMediaSelectSession(initialMediaType: String, allowedMediaTypes: Array<out String>, allowsMultiSelect: Boolean, delegate: IMediaPickerDelegate) {

    }

    override fun showFatalError(message: String) {
        if (isViewAttached) {
            // The resource string is formatted with the message as its argument and wrapped in a
            // Throwable for showError.
            val errorMessage = view!!.activityContext!!.resources.getString(com.tickaroo.rubik.mvp.R.string.error_message_reload_addition, message)
            val throwable = Throwable(errorMessage)
            view!!.showError(throwable, pullToRefresh)
        }
    }

    override fun showDialog(dialogDescriptor: IDialogDescriptor, dialogPresenterCallback: IDialogPresenterCallback) {
        if (isViewAttached) {
            view!!.showDialog(dialogDescriptor, dialogPresenterCallback)
        }
    }

    override fun showPopoverForm(formProvider: IPopoverFormProvider) {
        // Does nothing when no popover presenter is set; otherwise the provider is stored and
        // started, and the screen is tracked as "/android/PopoverForm".
        popoverFormPresenter?.let {
            this.popoverFormProvider = formProvider
            formProvider.startUpdatingForm(it, this)
            TikTrackConfig.getTrackCallback()?.viewAppeared("/android/PopoverForm", true, ITikTrackCallback.LoadType.TYPE_LOAD, null)
        }
    }

}
