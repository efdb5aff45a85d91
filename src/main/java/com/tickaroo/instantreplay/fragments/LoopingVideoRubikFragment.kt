/*
 * Hosts the clip-creation screen: it loads a screen model for a ref, shows the event's state and
 * headline, plays a chosen video in a loop and routes the screen's actions. The ref arrives
 * through withRef and onCreate. loadData asks the presenter for the screen, and setData stores the
 * result, fills the header views and dispatches the model's new actions. onPause stops presenter
 * updates, dismisses popovers and cancels pending actions, and onResume restarts updates.
 * Video-related callbacks are handed to the host activity when it is a VideoActivity and do
 * nothing otherwise.
 */
package com.tickaroo.instantreplay.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.VideoView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.christianbahl.appkit.viewstate.fragment.CBFragmentMvpRecyclerViewViewState
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILinkAction
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IPostAction
import com.tickaroo.apimodel.IShareAction
import com.tickaroo.apimodel.ISimpleEventRow
import com.tickaroo.apimodel.ITickerWriteVideoClipCreateScreen
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.TikTickerConfig
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.common.model.action.ITikTriggerAction
import com.tickaroo.common.ticker.delegates.TikRefreshDelegate
import com.tickaroo.common.utils.share.TikShareUtils
import com.tickaroo.common.view.TikScoreTextView
import com.tickaroo.instantreplay.InstantReplayLoopingPresenter
import com.tickaroo.instantreplay.InstantReplayView
import com.tickaroo.instantreplay.R
import com.tickaroo.instantreplay.VideoActivity
import com.tickaroo.rubik.mvp.form.TikButtonFormField
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.tiklib.date.TikDateUtils
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils
import com.tickaroo.ui.model.screen.TikScreenModel
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter
import java.io.File
import java.util.Date

/**
 * Acts as the MVP view for the presenter and as the action delegate passed to the screen items
 * adapter.
 */
class LoopingVideoRubikFragment : CBFragmentMvpRecyclerViewViewState<TikScreenModel, InstantReplayView, InstantReplayLoopingPresenter,
    TikScreenItemsAdapter>(), InstantReplayView, ITikScreenActionDelegate {
    companion object {
        /**
         * Argument key that withRef writes and onCreate reads back.
         */
        const val KEY_ABSTRACT_REF = "key_abstract_ref"
    }

    /**
     * Set by setForceCloseKeyboard and consumed once in the next onResume.
     */
    private var closeKeyboardOnResume = false
    /**
     * Lets setData skip action dispatch while the fragment is paused.
     */
    private var isPaused: Boolean = false
    private var screenModel: TikScreenModel? = null
    private var refreshDelegate: TikRefreshDelegate = TikRefreshDelegate()

    /**
     * Both Date objects are reused and overwritten on every time-state render rather than
     * allocated each time.
     */
    private val currentDate: Date = Date()
    private val eventDate: Date = Date()

    /**
     * Assigned only in onCreate, and only when the argument is an IAbstractRef; otherwise loadData
     * fails on first access.
     */
    lateinit var abstractRef: IAbstractRef

    override fun getLayoutRes(): Int = layoutResId()

    @LayoutRes
    protected fun layoutResId(): Int {
        return R.layout.fragment_rubik_looping
    }

    /**
     * Reuses any existing arguments bundle so other extras survive, and returns this for chaining;
     * call it before the fragment is created.
     */
    fun withRef(ref: IAbstractRef): LoopingVideoRubikFragment {
        val arguments = arguments ?: Bundle()
        arguments.putSerializable(KEY_ABSTRACT_REF, ref)
        this.arguments = arguments
        return this
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadScreen(abstractRef, isContentPresent())
    }

    override fun createPresenter(): InstantReplayLoopingPresenter {
        return InstantReplayLoopingPresenter(requireContext().applicationContext, TickarooApiProvider.getSingleton(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored value that is not an IAbstractRef is ignored and leaves abstractRef
        // uninitialized.
        arguments?.getSerializable(KEY_ABSTRACT_REF)?.let {
            if (it is IAbstractRef) {
                abstractRef = it
            }
        }
        // The instance is retained across configuration changes, so screenModel and the presenter
        // survive recreation.
        retainInstance = true

    }

    override fun onPause() {
        super.onPause()

        isPaused = true
        presenter.stopUpdating()
        finishAllPopovers()

        // Pending actions of the current model are cancelled; they are not replayed on resume
        // unless setData runs again.
        data?.newActions?.forEach {
            it.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        presenter.startUpdating()

        if (closeKeyboardOnResume) {
            // Hides the keyboard after a 300 ms delay on the main looper; the flag is cleared
            // right away so it fires only once.
            Handler(Looper.getMainLooper()).postDelayed({ (TikKeyboardUtils.hideKeyboard(contentView)) }, 300)


            closeKeyboardOnResume = false
        }
    }

    override val activityContext: Context get() = activity as Context

    /**
     * Null data or an empty item list both count as no content.
     */
    override fun isContentPresent(): Boolean = data?.screenItems?.isNotEmpty() ?: false

    override fun createAdapter(): TikScreenItemsAdapter {
        return TikScreenItemsAdapter(requireActivity(), this, null, this)
    }

    override fun setData(data: TikScreenModel?) {
        screenModel = data

        // Only clip-create screens fill the header; any other screen only gets its actions
        // dispatched below.
        if (data?.screen is ITickerWriteVideoClipCreateScreen) {

            val screen = data.screen as ITickerWriteVideoClipCreateScreen


            screen.event?.state?.let { state ->

                val stateText = when (state) {
                    is ITimeState         -> {
                        currentDate.time = System.currentTimeMillis()
                        // The state timestamp is in seconds, so ts 90 becomes 90000 ms before
                        // formatting.
                        eventDate.time = state.ts * 1000L
                        TikDateUtils.getTimeForStyle(context, currentDate, eventDate, TikDateUtils.DateStyle.DATE_STYLE_SCOREBOARD)
                    }
                    is ILiveState         -> {
                        state.text
                    }
                    else                  -> {
                        ""
                    }
                }

                view?.apply {
                    requireView().findViewById<TikScoreTextView>(R.id.time).apply {
                        text = stateText
                        // Text containing a space may wrap to two lines; for example "45' +2" gets
                        // 2 and a single word gets 1.
                        maxLines = if (stateText.contains(' ')) {
                            2
                        } else {
                            1
                        }

                    }
                    requireView().findViewById<TikScoreTextView>(R.id.time).setOnClickListener {
                        // Tapping the time forwards the state object itself to the presenter.
                        presenter.didInteract(IUIEventWrapper.CLICK_EVENT, state)
                    }
                }
            }

            // The time view is hidden whenever the event has no state.
            requireView().findViewById<TikScoreTextView>(R.id.time).visibility = if (screen.event?.state != null) {
                View.VISIBLE
            } else {
                View.GONE
            }


            updateEvent(screen.event)


        }





        // While paused, actions are not dispatched; onPause has already cancelled the ones in the
        // current model.
        if (!isPaused) {
            handleActions(data?.newActions)
        }
    }

    override fun pushPopover(formModel: TikFormModel, index: Int) {
        // Does nothing when the fragment has no fragment manager.
        activity?.runOnUiThread {
            fragmentManager?.let {
                val fragment = PopoverDialogFragment().withExtras(formModel, index, true)
                fragment.show(
                    it,
                    formModel.formGroups?.mapIndexed { i, group -> "$i${group.formItems?.map { item -> item.javaClass.simpleName }}" }
                        .toString()
                )
            }
        }

    }

    override fun showSubmitButton(button: TikButtonFormField) {
        // Throws when the view or the submit button is absent.
        button.setView(view?.findViewById<AppCompatButton>(R.id.submit_button)!!, false)
    }

    override fun finishAllPopovers() {
        // Dismisses in reverse order, so the most recently added popover closes first.
        fragmentManager?.fragments?.filterIsInstance<PopoverDialogFragment>()?.reversed()?.forEach {
            it.dismiss()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleActions(actions: List<ITikTriggerAction<out IAbstractAction>>?) {
        actions ?: return

        (actions as List<ITikTriggerAction<IAbstractAction>>).forEach {
            it.dispatch(this)
        }
    }

    override fun createViewState(): RetainingLceViewState<TikScreenModel, InstantReplayView> {
        return RetainingLceViewState()
    }

    /**
     * Returns the model last passed to setData, which the view state retains.
     */
    override fun getData(): TikScreenModel? = screenModel


    override fun isValidReftype(ref: Class<out IAbstractRef>): Boolean = Tickaroo.getUiConfig().isRefAllowed(ref)


    override fun startIntent(ref: IAbstractRef, title: String?) {
        // Throws when the fragment is detached from its activity; the title is unused.
        TikTickerConfig.refHandler.handleRef(activity!!, ref)
    }

    override fun getRecyclerView(): RecyclerView = contentView

    override fun getPositionForAnchor(anchorId: String?): Int {
        return adapter.getPositionForAnchor(anchorId)
    }


    override fun setForceCloseKeyboard() {
        closeKeyboardOnResume = true
    }

    override fun didInteract(wrapper: IUIEventWrapper, apiObject: IApiObject) {
        presenter.didInteract(wrapper, apiObject)
    }

    /**
     * Type 0 refreshes the list, with AUTO_REFRESH defaulting to false when missing; type 1 loads
     * meta info for the URL; other types are ignored.
     */
    override fun callUrl(url: String, linkType: Int, extras: MutableMap<String, Any>?) {
        when (linkType) {
            0 -> {
                val autoRefresh = extras?.get("AUTO_REFRESH") as? Boolean ?: false
                refreshDelegate.refresh(contentView, presenter, data, url, autoRefresh, "/android/Comments", true)

            }
            1 -> {
                presenter.loadMetaInfo(url, data)
            }
        }
    }

    override fun triggerAction(action: IAbstractAction) {
        // Action types other than link, post and share are ignored.
        when (action) {
            is ILinkAction   -> {
                TikTickerConfig.refHandler.handleRef(activity!!, action.ref)
            }
            is IPostAction   -> {
                presenter.postAction(action)
            }
            is IShareAction  -> {

                val videoUrl = action.share.videoUrl

                // A share with a video URL opens the video directly instead of the share dialog
                if (!videoUrl.isNullOrEmpty()) {
                    startActivity(Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(action.share.videoUrl)))
                } else {
                    TikShareUtils.showShareDialog(action, this)
                }

            }
        }

    }

    fun setUri(uri: Uri) {
        // The presenter receives the URI before the views show it.
        presenter.setUri(uri)
        view?.findViewById<Group>(R.id.meta_group)?.visibility = View.VISIBLE

        // Integer KB: sizes above 512 KB show as MB with two decimals (2048 KB gives "2.00 MB"),
        // and smaller ones as KB, e.g. "300 KB".
        val size = File(uri.path).length() / 1024

        view?.findViewById<AppCompatTextView>(R.id.size)?.text =
            when {
                size > 512 -> String.format("%.2f", (size.toFloat() / 1024)) + " MB"
                else       -> "$size KB"
            }

        view?.findViewById<VideoView>(R.id.video)?.setVideoURI(uri)
        // Once prepared, the clip loops, and its duration is shown as minutes and seconds, e.g.
        // 125000 ms gives "02:05" plus the short-minutes label.
        view?.findViewById<VideoView>(R.id.video)?.setOnPreparedListener {
            it.isLooping = true

            view?.findViewById<AppCompatTextView>(R.id.duration)?.text =
                "${String.format("%02d", (it.duration / 60000))}:${String.format("%02d", (it.duration / 1000).rem(60))} ${getString(
                    R.string.short_minutes)}"
        }
        view?.findViewById<VideoView>(R.id.video)?.visibility = View.VISIBLE
        view?.findViewById<VideoView>(R.id.video)?.start()

        view?.findViewById<AppCompatTextView>(R.id.button_edit_video)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(R.id.button_edit_video)?.setOnClickListener {
            (activity as? VideoActivity)?.apply {
                // The trimmer gets the activity's rawUri when one is set, and the shown uri
                // otherwise.
                showVideoTrimmer(rawUri ?: uri, false)
            }
        }

    }

    /**
     * When the last popover closes, the host goes back to the camera.
     */
    override fun lastPopoverFinished() {
        (activity as? VideoActivity)?.apply {
            returnToCamera()
        }
    }

    override fun startMediaProcessing() {
        (activity as? VideoActivity)?.apply {
            // Puts the host activity into its loading state while media is processed.
            setLoading(true)
        }
    }

    override fun returnToCamera() {
        (activity as? VideoActivity)?.apply {
            returnToCamera()
        }
    }

    private fun updateEvent(event: ISimpleEventRow?) {
        // An empty or missing headline hides both the icon and the text, even when an icon exists.
        if (event != null && !event.headline.isNullOrEmpty()) {
            view?.findViewById<AppCompatTextView>(R.id.event_text)?.text = event.headline ?: ""
            // The image is requested even for an empty icon; the visibility below then hides the
            // view.
            Tickaroo.getHttpConfig().imageLoader.loadImage(requireContext(), event.icon, view?.findViewById<AppCompatImageView>(R.id.event_icon))
            view?.findViewById<AppCompatImageView>(R.id.event_icon)?.visibility = if (event.icon.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            view?.findViewById<AppCompatTextView>(R.id.event_text)?.visibility = View.VISIBLE

        } else {
            view?.findViewById<AppCompatImageView>(R.id.event_icon)?.visibility = View.GONE
            view?.findViewById<AppCompatTextView>(R.id.event_text)?.visibility = View.GONE
        }
        // The click listener is set only for a non-null event; with a null event, any earlier
        // listener stays in place.
        event?.apply {
            view?.findViewById<View>(R.id.score_event_background)?.setOnClickListener {
                presenter.didInteract(IUIEventWrapper.CLICK_EVENT, this)
            }
        }
    }

}
