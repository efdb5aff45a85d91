/*
 * Presenter for a looping instant-replay screen that takes a recorded video's file Uri, converts
 * it to a content Uri off the main thread and hands it to the form that asked for media, as a
 * single video media item. setUri stores the Uri and starts updating, which also starts the video
 * form through videoFormProvider with a dedicated video popover presenter. loadScreen only swaps
 * in a new popover container presenter. A flag decides whether the end of the last popover sends
 * the view back to the camera: didFinishForm clears it for one round and lastPopoverFinished sets
 * it back.
 */
package com.tickaroo.instantreplay

import android.content.Context
import android.net.Uri
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.onair.utils.TikCameraUtils
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.model.UIEventHelper
import com.tickaroo.rubik.mvp.form.TikButtonFormField
import com.tickaroo.rubik.ui.write.IPopoverVideoFormProvider
import com.tickaroo.sync.IMedia
import com.tickaroo.sync.Media
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InstantReplayLoopingPresenter(
        private val context: Context,
        tickarooApi: ITickarooApi
) : InstantReplayLivePresenter(tickarooApi) {

    /**
     * Read by convertUri, so setUri must run before media processing starts.
     */
    private var videoUri: Uri? = null
    /**
     * Cleared by didFinishForm, so the next lastPopoverFinished skips view.lastPopoverFinished
     * once and then restores it to true.
     */
    private var returnToCameraAfterLastPopover = true

    private var videoFormPresenter = InstantReplayPopoverContainerFormPresenter.InstantReplayVideoPopoverPresenter(this)

    override fun loadScreen(abstractRef: IAbstractRef?, contentPresent: Boolean) {
        // The old presenter is released first so it stops reacting to finish events once it has
        // been replaced.
        popoverFormPresenter?.release()
        popoverFormPresenter = InstantReplayPopoverContainerFormPresenter(this)
    }

    fun setUri(uri: Uri) {
        this.videoUri = uri
        startUpdating()
    }

    private fun convertUri(handler: Handler<Array<IMedia>>) {

        val convertedUri = Observable.fromCallable {
            // Runs on the io scheduler, and observeOn moves the result to the main thread, so the
            // handler and view calls below run on the main thread.
            TikCameraUtils.convertFileUriToContentUri(context.applicationContext, videoUri, 3, false)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // map is used for its side effects: the handler gets one Media with subtype "v" and the
        // content Uri string as asset, then the view goes back to the camera.
        convertedUri.map {
                    val media = Media()
                    media.subtype = "v"
                    media.asset = it.toString()
                    handler.handle(arrayOf(media))
                    view?.returnToCamera()
                }
                .doOnError {
                    view?.showError(Exception(context.getString(R.string.error_text_default)), true)
                    view?.returnToCamera()
                    it.printStackTrace()
                }
                .onErrorReturn {}
                .subscribe()
    }

    override fun startUpdating() {
        super.startUpdating()
        videoFormProvider?.startUpdatingForm(videoFormPresenter, this)
    }

    override fun didFinishForm(abstractRef: IAbstractRef?) {
        returnToCameraAfterLastPopover = false
        super.didFinishForm(abstractRef)
    }

    override fun startMediaProcessing(handler: Handler<Array<IMedia>>?) {
        view?.startMediaProcessing()
        // The Uri is converted only when a handler is given.
        handler?.let {
            convertUri(it)
        }
    }

    override fun lastPopoverFinished() {
        if (returnToCameraAfterLastPopover) {
            view?.lastPopoverFinished()
        } else {
            returnToCameraAfterLastPopover = true
        }
    }

    override fun showPopoverVideoForm(formProvider: IPopoverVideoFormProvider?) {
        // intentionally empty
    }

    fun showSubmitButton(button: TikButtonFormField) = view?.showSubmitButton(button)

    /**
     * Actions that are not IRubikAction are ignored.
     */
    override fun triggerAction(action: IAbstractAction) {
        if (action is IRubikAction) {
            videoFormProvider?.triggerRubikAction(action)
        }
    }

    override fun didInteract(wrapper: IUIEventWrapper?, apiObject: IApiObject?) {
        // The event is resolved from the wrapper and the api object before it is passed on.
        videoFormProvider?.didInteractWithElement(UIEventHelper.resolve(wrapper, apiObject), apiObject)
    }

}
