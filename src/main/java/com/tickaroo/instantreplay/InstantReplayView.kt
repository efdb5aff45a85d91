package com.tickaroo.instantreplay

import com.tickaroo.apimodel.IMediaEventRow
import com.tickaroo.apimodel.ISimpleEventRow
import com.tickaroo.common.ITikContentView
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.rubik.mvp.MvpLceContextView
import com.tickaroo.rubik.mvp.form.TikButtonFormField
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.write.IDialogDescriptor
import com.tickaroo.ui.model.screen.TikScreenModel

/**
 * Only pushPopover and finishAllPopovers must be implemented; every other member has an empty
 * default body, so a view can ignore events, camera and upload callbacks.
 */
interface InstantReplayView : MvpLceContextView<TikScreenModel>, ITikContentView, ITikScreenActionDelegate {

    /**
     * Pushes an event ui data model as the first element and finishes all other popovers
     */
    fun pushEvent(row: ISimpleEventRow) {}

    /**
     * Pushes a popover on the stack of popovers. Can also be used for putting on the first popover form
     */
    fun pushPopover(formModel: TikFormModel, index: Int)

    /**
     * Finishes all popovers immediately
     */
    fun finishAllPopovers()

    /**
     * Returns true if an event was pushed before
     */
    fun isEventPushed(): Boolean = false

    /**
     * called when last popover is finished and animation complete
     */
    fun lastPopoverFinished() {}

    /**
     * Sets the event rows to show
     */
    fun setEventItems(items: List<ISimpleEventRow>?) {}


    // views handling camera recordings

    fun startMediaProcessing() {}

    fun returnToCamera() {}

    /**
     * Does nothing unless the implementing view overrides it, as with the other camera methods.
     */
    fun showPopoverVideoForm() {}

    /**
     * A null array is accepted, so overrides must handle it as well as an empty one.
     */
    fun setUploadItems(items: Array<IMediaEventRow>?) {}

    /**
     * Has an empty default body, so the button is dropped unless overridden.
     */
    fun showSubmitButton(button: TikButtonFormField) {}

}
