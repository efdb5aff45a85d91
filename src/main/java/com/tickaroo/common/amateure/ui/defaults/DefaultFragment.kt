/*
 * Shows a server-driven screen model in a pull-to-refresh list and hands loading and user
 * interactions to a DefaultPresenter taken from the activity component. Each setData rebuilds the
 * floating action button from the screen's actions, then tracks the page view when the fragment is
 * visible and not yet tracked. The alreadyTracked flag is reset on pause, refresh, popover close
 * and hide, so the next showing tracks again. Presenter-driven actions come back through
 * triggerAction. Capture results reach the static TikMediaConfig.callback in onActivityResult, and
 * an upload overlay sends a picked image to S3 through a transfer listener.
 */
package com.tickaroo.common.amateure.ui.defaults

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IBackRef
import com.tickaroo.apimodel.ILinkAction
import com.tickaroo.apimodel.ILoginAction
import com.tickaroo.apimodel.ILogoutAction
import com.tickaroo.apimodel.IMenuFloatingActionButtonAction
import com.tickaroo.apimodel.IPostAction
import com.tickaroo.apimodel.IPullToRefreshInput
import com.tickaroo.apimodel.IRubikFloatingActionButtonAction
import com.tickaroo.apimodel.ITrackAction
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.BaseFragmentRVPtr
import com.tickaroo.common.amateure.common.INavigatableView
import com.tickaroo.common.amateure.common.getActivityComponent
import com.tickaroo.common.amateure.tracking.TrackInfoAtInternet
import com.tickaroo.common.amateure.ui.MainActivity
import com.tickaroo.common.config.TikLoginConfig
import com.tickaroo.common.config.track.TikTrackConfig
import com.tickaroo.common.http.auth.TikUserManagerProvider
import com.tickaroo.common.model.IMediaPickerDelegateWrapper
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.TikMediaConfig
import com.tickaroo.onair.utils.TikCameraUtils
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.TikRubik
import com.tickaroo.rubik.mvp.MvpLceContextView
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.mvp.ui.TikCreateFormUIHelper
import com.tickaroo.rubik.ui.forms.MediaUploadFormDescriptor
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.write.IDialogDescriptor
import com.tickaroo.sync.Api
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils
import com.tickaroo.ui.model.media.SerializableMedia
import com.tickaroo.ui.model.screen.TikScreenModel
import com.tickaroo.ui.views.IDrawerActivity

import java.io.File

open class DefaultFragment :
    BaseFragmentRVPtr<DefaultView, DefaultPresenter>(),
    MvpLceContextView<TikScreenModel>,
    DefaultView,
    INavigatableView {

    /**
     * The current FAB view; FabHelper receives the previous one and returns the one to keep, so
     * one view can be reused across setData calls.
     */
    var fab: View? = null
    /**
     * Container the FAB is attached to; when null, the parent of swipeRefreshLayout is used
     * instead.
     */
    protected var fabParent: ViewGroup? = null
    /**
     * True when the latest screen declared a FAB action; the upload overlay's cancel, completion
     * and error paths restore FAB visibility from this flag.
     */
    private var fabPresent: Boolean = false

    /**
     * This class only ever resets the flag to false, at each point where the next visible showing
     * should count as a new page view.
     */
    override var alreadyTracked: Boolean = false
    override var atTrackingInfo: TrackInfoAtInternet? = null

    /**
     * Routes explicitly to the MvpLceContextView implementation of showDialog.
     */
    override fun showDialog(dialogDescriptor: IDialogDescriptor, dialogCallback: IDialogPresenterCallback) {
        super<MvpLceContextView>.showDialog(dialogDescriptor, dialogCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, before the view and presenter are set up.
        getActivityComponent(this).injectTo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The end drawer hosts popover forms; locking it closed stops users from swiping it open,
        // so only setPopoverFormData opens it.
        getDrawerLayoutFromActivity()?.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.END
        )
    }

    /**
     * Subclasses swap the layout through defaultLayoutRes; the layout must still provide
     * support_overlay and the photo_* views used by showMediaUploadForm.
     */
    override fun getLayoutRes(): Int? = defaultLayoutRes()
    protected open fun defaultLayoutRes(): Int = R.layout.fragment_default

    override fun createPresenter(): DefaultPresenter {
        return getActivityComponent(this@DefaultFragment).defaultPresenter()
    }

    override fun createViewState(): RetainingLceViewState<TikScreenModel, DefaultView> {
        return DefaultViewState()
    }

    override fun loadData(pullToRefresh: Boolean) {
        // abstractRef identifies the screen to fetch; pullToRefresh selects the refresh style of
        // loading.
        presenter.loadScreen(abstractRef, pullToRefresh)
    }

    override fun setData(data: TikScreenModel?) {
        super.setData(data)

        // Focus is moved back to the fragment root after each data update.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()

        // put fab menu button
        fab?.visibility = View.GONE
        // Hidden and cleared first, so the FAB stays hidden when the new screen declares neither
        // FAB action type.
        fabPresent = false

        // Only the first action that is not marked deleted is used; later matches are ignored.
        data?.screen?.actions
                ?.filterIsInstance<IMenuFloatingActionButtonAction>()
                ?.filterNot { it.`_delete` }
                ?.firstOrNull()
                ?.let {
                    fab = FabHelper.setupFabMenu(fab, this, it, fabParent ?: swipeRefreshLayout.parent as ViewGroup, viewState as DefaultViewState, presenter)
                    fabPresent = true
                }

        // Set up after the menu FAB, so when a screen has both kinds the Rubik FAB, built from the
        // same fab view, is the one kept.
        data?.screen?.actions
                ?.filterIsInstance<IRubikFloatingActionButtonAction>()
                ?.filterNot { it.`_delete` }
                ?.firstOrNull()
                ?.let {
                    fab = FabHelper.setupFab(fab, swipeRefreshLayout.context, it, fabParent ?: swipeRefreshLayout.parent as ViewGroup, presenter)
                    fabPresent = true
                }

        fab?.let {
            // The FAB stays hidden while the upload overlay is showing, even if a FAB action
            // exists.
            val visible = if (fabPresent) (requireView().findViewById<RelativeLayout>(R.id.support_overlay)?.visibility != View.VISIBLE) else false
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Tracks only when visible and not tracked yet; without a context nothing is recorded and
        // the flag is left unchanged.
        if (userVisibleHint && !alreadyTracked) {
            context?.let {
                atTrackingInfo = TrackInfoAtInternet.createTrackInfoAtInternet(it, TrackInfoAtInternet.getTrackingInfoForRef(abstractRef))
                track()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Updates stop while paused, and the tracking flag is reset so the next setData or
        // visibility change tracks again.
        presenter.stopUpdating()
        alreadyTracked = false
    }

    override fun onResume() {
        // Updates are restarted before super.onResume runs.
        presenter.startUpdating()
        super.onResume()
    }

    override fun dispatchPostNavigationActions(actions: Array<IAbstractAction>) {
        // Each action is sent to the presenter as an automatic event, in array order.
        actions.forEach { presenter.didInteract(IUIEventWrapper.AUTO_EVENT, it) }
    }

    fun setPopoverFormData(formModel: TikFormModel) {
        getDrawerLayoutFromActivity()?.let {
            // The form's finish callback closes the drawer with no ref and no filter change, so no
            // reload follows.
            TikCreateFormUIHelper.createPopoverFormUI(
                    (activity as AppCompatActivity).supportActionBar,
                    it,
                    formModel
            ) { didFinishPopoverForm(null, false) }
            if (!it.isDrawerOpen(Gravity.END)) {
                it.openDrawer(Gravity.END)
            }
        }
    }

    /**
     * The abstractRef argument is not read; only filterChanged decides whether the loading state
     * is shown.
     */
    fun didFinishPopoverForm(abstractRef: IAbstractRef?, filterChanged: Boolean) {
        getDrawerLayoutFromActivity()?.let {
            if (it.isDrawerVisible(Gravity.END)) {
                it.closeDrawer(Gravity.END)
            }
        }
        alreadyTracked = false
        if (filterChanged) {
            // Uses the non-pull-to-refresh loading view.
            showLoading(false)
        }
        TikKeyboardUtils.hideKeyboard(contentView)
    }

    /**
     * Null when the host activity is not an IDrawerActivity, which turns every drawer call in this
     * class into a no-op.
     */
    private fun getDrawerLayoutFromActivity() : DrawerLayout? = (activity as? IDrawerActivity)?.drawerLayout

    override val activityContext: Context? get() = activity

    override fun callUrl(url: String, linkType: Int, value: MutableMap<String, Any>?) {
        // Only linkType 1 is handled; any other type is ignored.
        when (linkType) {
            1 -> {
                presenter.loadMetaInfo(url, getData())
            }
        }
    }

    override fun triggerAction(action: IAbstractAction) {
        // Types are checked in order and an action matching none of them is ignored.
        if (action is ILinkAction) {
            refHandler.handleRef(action.ref, "")
        } else if (action is ILoginAction) {
            val handler = TikLoginConfig.getLoginCallback()
            // With no login callback configured the action does nothing; success actions go out as
            // click events and failure actions as automatic events.
            if (handler != null) {
                handler.onLoginCalled(activityContext, null) { loginSucessful ->
                    if (loginSucessful) {
                        action.sucessActions?.forEach { presenter.didInteract(IUIEventWrapper.CLICK_EVENT, it) }
                    } else {
                        action.failureActions?.forEach { presenter.didInteract(IUIEventWrapper.AUTO_EVENT, it) }
                    }
                }
            }
        } else if (action is ILogoutAction) {
            TikUserManagerProvider.getSingleton(activity).logout()
            // Activities other than MainActivity are recreated so they rebuild in the logged-out
            // state.
            if (activity !is MainActivity) {
                requireActivity().recreate()
            }
        } else if (action is IPostAction) {
            presenter.postAction(action)
        } else if (action is ITrackAction) {
            val trackingData = action.event
            TikTrackConfig.log(trackingData)
        }
    }

    override fun startMediaSelectSession(initialMediaType: String?, allowedMediaTypes: Array<String?>?, allowsMultiSelect: Boolean, mediaPickerDelegate: IMediaPickerDelegate?) {
        // Stored statically because the picked media arrives later in onActivityResult. "i" starts
        // image capture, "v" starts video capture; any other value starts nothing but still
        // replaces the callback.
        TikMediaConfig.callback = MediaPickerDelegateCallback(mediaPickerDelegate) as IMediaPickerDelegateWrapper
        when (initialMediaType) {
            "i" -> {
                TikCameraUtils.startImageCaptureIntent(activity, TikCameraUtils.REQUEST_RECEIVE_QUICK_IMAGE, allowedMediaTypes, allowsMultiSelect)
            }
            "v" -> {
                TikCameraUtils.startVideoCaptureIntent(activity, TikCameraUtils.REQUEST_RECEIVE_QUICK_VIDEO, allowedMediaTypes, allowsMultiSelect)
            }
        }
    }

    override fun showMediaUploadForm(descriptor: MediaUploadFormDescriptor?, handler: Handler<Boolean>?) {

        // Opens the overlay in its initial state: cancel and save shown, progress hidden, FAB
        // hidden underneath.
        fab?.visibility = View.GONE
        val container = requireView().findViewById<RelativeLayout>(R.id.support_overlay)
        container?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.photo_cancel).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.photo_save).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.photo_progress_container).visibility = View.GONE

        requireView().findViewById<AppCompatTextView>(R.id.photo_text).text = descriptor?.text
        // The assetId is parsed as a content URI and decoded into a bitmap for the preview image.
        requireView().findViewById<ImageView>(R.id.photo_asset).setImageBitmap(MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, Uri.parse(descriptor?.assetId)))

        // Cancel closes the overlay without calling the handler.
        requireView().findViewById<AppCompatTextView>(R.id.photo_cancel).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.support_overlay)?.visibility = View.GONE
            fab?.visibility = if (fabPresent) View.VISIBLE else View.GONE
        }

        // Save swaps the buttons for the progress view, resolves the asset to a file path and
        // starts the upload under the descriptor's s3key.
        requireView().findViewById<AppCompatTextView>(R.id.photo_save).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.photo_cancel).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.photo_save).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.photo_progress_container).visibility = View.VISIBLE
            val mediaUploader = (TikRubik.getSingleton().rubikEnvironment.gameManager as Api).mediaUploader
            val fullPath = getContents(Uri.parse(descriptor?.assetId))
            // If no file path can be found, failure is reported and the overlay is closed with no
            // upload.
            if (fullPath == null) {
                handler?.handle(false)
                requireView().findViewById<RelativeLayout>(R.id.support_overlay)?.visibility = View.GONE
                fab?.visibility = if (fabPresent) View.VISIBLE else View.GONE
                return@setOnClickListener
            }
            val observer = mediaUploader.uploadFile(File(fullPath), descriptor?.s3key)
            observer.setTransferListener(object : TransferListener {

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // Display percentage transferred to user
                    if (observer.bytesTotal > 0) {
                        view?.findViewById<ProgressBar>(R.id.photo_progress)?.progress = (observer.bytesTransferred * 100 / observer.bytesTotal).toInt()
                    }
                }

                override fun onStateChanged(id: Int, state: TransferState?) {
                    // Only COMPLETED reports success and closes the overlay; other states leave
                    // the progress view showing.
                    if (state == TransferState.COMPLETED) {
                        handler?.handle(true)
                        view?.findViewById<RelativeLayout>(R.id.support_overlay)?.visibility = View.GONE
                        fab?.visibility = if (fabPresent) View.VISIBLE else View.GONE
                    }
                }

                override fun onError(id: Int, ex: Exception?) {
                    // Errors report false and close the overlay the same way as the missing-path
                    // case.
                    handler?.handle(false)
                    view?.findViewById<RelativeLayout>(R.id.support_overlay)?.visibility = View.GONE
                    fab?.visibility = if (fabPresent) View.VISIBLE else View.GONE
                }
            })
        }
    }

    private fun getContents(uri: Uri): String? {
        // use closes the cursor on every path, including the early return. An empty or null cursor
        // or a null data path yields null.
        requireActivity().contentResolver.query(uri, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                // Throws if the provider has no DATA column; the stored string is parsed as a URI
                // and only its path part is returned.
                val idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                val s = cursor.getString(idx) ?: return null
                return Uri.parse(s).path
            }
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored entirely.
        if (resultCode == android.app.Activity.RESULT_OK) {
            when (requestCode) {
                // These request codes are taken up with no action, which keeps them out of the
                // else branch.
                1000, 2000 -> {
                }
                TikCameraUtils.REQUEST_RECEIVE_QUICK_IMAGE -> {
                    if (data != null) {
                        // Expects a SerializableMedia under "extra_media"; each item is converted
                        // with writeIMedia and passed to the stored callback, and nothing is
                        // delivered if no callback is set.
                        val result = data.extras?.getSerializable("extra_media")
                        if (result is SerializableMedia) {
                            val pictureMedia = result.mediaItems
                            TikMediaConfig.callback?.mediaPicked(pictureMedia.map { it.writeIMedia() }.toTypedArray())
                        } else {
                            // Image failures show the same video error string as the video branch.
                            Toast.makeText(activity, R.string.video_unknown_error, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(activity, R.string.video_unknown_error, Toast.LENGTH_LONG).show()
                    }
                }
                3000 -> {
                }
                TikCameraUtils.REQUEST_RECEIVE_QUICK_VIDEO -> {
                    if (data != null) {
                        val result = data.extras?.getSerializable("extra_media")
                        if (result is SerializableMedia) {
                            val videoMedia = result.mediaItems
                            TikMediaConfig.callback?.mediaPicked(videoMedia.map { it.writeIMedia() } .toTypedArray() )
                        } else {
                            Toast.makeText(activity, R.string.video_unknown_error, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(activity, R.string.video_unknown_error, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {
                    // A back reference with at least one step finishes the hosting activity,
                    // unless it is MainActivity.
                    val backRef = data?.extras?.getSerializable("abstract_ref")
                    if (backRef is IBackRef && backRef.steps > 0 && (activity !is MainActivity)) {
                        activity?.finish()
                    }
                }
            }

        }
    }

    override fun onRefreshStarted() {
        // With an empty list the whole screen is reloaded; otherwise the first pull-to-refresh
        // input of the screen is submitted, and nothing is sent if the screen has none.
        if (!isContentPresent()) {
            loadData(true)
        } else {
            // content is already shown: let the screen's pull-to-refresh input trigger the reload
            data?.screen?.inputs
                ?.filterIsInstance<IPullToRefreshInput>()
                ?.firstOrNull()
                ?.let { presenter.didInteract(IUIEventWrapper.SUBMIT_EVENT, it) }

        }
        alreadyTracked = false
    }

    override fun didInteract(uiEvent: IUIEventWrapper?, apiObject: IApiObject?) {
        presenter.didInteract(uiEvent, apiObject)
    }

    /**
     * Tracks when the fragment becomes visible and untracked, and resets the flag when hidden so
     * the next showing tracks again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!alreadyTracked) {
            if (isVisibleToUser) {
                context?.let {
                    atTrackingInfo = TrackInfoAtInternet.createTrackInfoAtInternet(it, TrackInfoAtInternet.getTrackingInfoForRef(abstractRef))
                    track()
                }
            }
        }
        if (!isVisibleToUser) alreadyTracked = false
    }

    override fun isContentPresent(): Boolean {
        // The elvis operator binds tighter than !=, so this reads (itemCount ?: 0) != 0 and a
        // missing adapter counts as empty.
        return contentView.adapter?.itemCount ?: 0 != 0
    }

    override fun onErrorViewClicked() {
        super.onErrorViewClicked()
        // After a retry tap, the pull-to-refresh loading style is used when content is already
        // shown.
        showLoading(isContentPresent())
    }

    override fun showError(e: Throwable, pullToRefresh: Boolean) {
        super.showError(e, pullToRefresh)
    }

}
