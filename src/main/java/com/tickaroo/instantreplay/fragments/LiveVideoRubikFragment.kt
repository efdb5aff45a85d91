/*
 * Shows a live ticker screen laid over the video capture screen: a header with title, match state
 * and scoreboard, a reversed list of event rows that can be swiped away, a media upload strip, and
 * a short-lived banner for a pushed event. The presenter loads the screen for abstractRef, which
 * onCreate reads from the arguments set by withRef. setData then draws the header and, unless the
 * fragment is paused, dispatches the model's new actions, while setEventItems diffs event rows
 * into the adapter. The event list and the upload field take turns: whenever the list is shown the
 * upload field is disabled, and hiding the list enables it again. A pushed event runs a ten-second
 * animator that grows a red line and then dismisses the banner.
 */
package com.tickaroo.instantreplay.fragments

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.christianbahl.appkit.viewstate.fragment.CBFragmentMvpRecyclerViewViewState
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IAbstractScoreboard
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILinkAction
import com.tickaroo.apimodel.ILiveState
import com.tickaroo.apimodel.IMediaEventRow
import com.tickaroo.apimodel.IMultiScoreboard
import com.tickaroo.apimodel.IPostAction
import com.tickaroo.apimodel.IShareAction
import com.tickaroo.apimodel.ISimpleEventRow
import com.tickaroo.apimodel.ISimpleScoreboard
import com.tickaroo.apimodel.ITickerShowScreen
import com.tickaroo.apimodel.ITimeState
import com.tickaroo.apimodel.ITitleScoreboard
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.TikTickerConfig
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.common.model.action.ITikTriggerAction
import com.tickaroo.common.ticker.delegates.TikRefreshDelegate
import com.tickaroo.common.utils.share.TikShareUtils
import com.tickaroo.common.view.TikScoreTextView
import com.tickaroo.instantreplay.InstantReplayLivePresenter
import com.tickaroo.instantreplay.InstantReplayView
import com.tickaroo.instantreplay.R
import com.tickaroo.instantreplay.VideoActivity
import com.tickaroo.instantreplay.form.TikInstantReplayMediaFormField
import com.tickaroo.instantreplay.util.Killable
import com.tickaroo.instantreplay.util.TikScreenItemsDiffUtil
import com.tickaroo.instantreplay.view.RecordButton
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.tiklib.date.TikDateUtils
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.model.screen.TikScreenModel
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter
import com.tickaroo.ui.recyclerview.delegates.SimpleEventAdapterDelegate
import java.io.Serializable
import java.util.Date
import com.tickaroo.apimodel.IAbstractAction

class LiveVideoRubikFragment : CBFragmentMvpRecyclerViewViewState<TikScreenModel, InstantReplayView, InstantReplayLivePresenter, TikScreenItemsAdapter>(), ITikScreenActionDelegate, InstantReplayView {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_rubik_live
    }

    /**
     * Reuses any existing arguments bundle and returns this for chaining. It must be called before
     * onCreate, which is where the ref is read back. The cast throws ClassCastException if the ref
     * is not Serializable.
     */
    fun withRef(ref: IAbstractRef): LiveVideoRubikFragment {
        val args = arguments ?: Bundle()
        args.putSerializable(KEY_ABSTRACT_REF, ref as Serializable)
        arguments = args
        return this
    }

    /**
     * Set only in onCreate when the argument is present; loadData throws if withRef was never
     * called.
     */
    lateinit var abstractRef: IAbstractRef

    /**
     * The last event rows given to the adapter. It is the old side of the DiffUtil in
     * setEventItems, and swipe deletion edits it.
     */
    private var screenItems: List<TikScreenItem>? = null

    override fun loadData(pullToRefresh: Boolean) {
        // Also tells the presenter whether screen items are already shown.
        presenter.loadScreen(abstractRef, isContentPresent())
    }

    override fun createPresenter(): InstantReplayLivePresenter {
        val api = TickarooApiProvider.getSingleton(requireContext())
        return InstantReplayLivePresenter(api)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument leaves abstractRef uninitialized rather than failing
        // here.
        val key = arguments?.getSerializable(KEY_ABSTRACT_REF) as? IAbstractRef
        if (key != null) {
            abstractRef = key
        }
        // Keeps this instance, and with it the presenter and the fields below, across
        // configuration changes.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // Must run after the view exists, because the field is bound to views found through
        // requireView.
        prepareMediaUploadAreaFormField(mediaUploadFormField)

        (requireView().findViewById<View>(R.id.events_button) as AppCompatImageView).setOnClickListener {
            // Stops a pending auto-hide so that an older timer cannot close a list that was just
            // reopened.
            val hideRunnable = contentViewHideRunnable
            if (hideRunnable != null) {
                hideRunnable.kill()
            }
            TransitionManager.beginDelayedTransition(view as ViewGroup)
            contentView.visibility = if (contentView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Uploads are possible only while the event list is hidden.
            mediaUploadFormField.enabled = !(contentView.visibility == View.VISIBLE)

            if (contentView.visibility == View.VISIBLE) {
                // Hides the list after 5000 ms if it is still visible and enables uploads again;
                // it is kept so the next toggle can kill it.
                val hideList = Killable {
                    val recyclerView = contentView as? RecyclerView
                    if (recyclerView != null && recyclerView.visibility == View.VISIBLE) {
                        TransitionManager.beginDelayedTransition(recyclerView.parent as ViewGroup)
                        recyclerView.visibility = View.GONE
                        mediaUploadFormField.enabled = true
                    }
                }
                contentViewHideRunnable = hideList
                contentView.postDelayed(hideList, 5000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        presenter.stopUpdating()
        // Cancels the pending new actions so none fire while paused; setData also skips dispatch
        // while isPaused is true.
        data?.newActions.orEmpty().forEach { it.cancel() }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        presenter.startUpdating()
        if (closeKeyboardOnResume) {
            // Delayed so the keyboard is hidden after the fragment has resumed
            Handler(Looper.getMainLooper()).postDelayed({ TikKeyboardUtils.hideKeyboard(contentView) }, 300)
            // Cleared so the keyboard is hidden only once per setForceCloseKeyboard call.
            closeKeyboardOnResume = false
        }
    }

    override fun onDestroyView() {
        // The animator's update listener calls requireView, which would throw once the view is
        // gone, so it is cancelled first.
        eventAnimation?.cancel()
        eventAnimation = null
        super.onDestroyView()
    }

    override val activityContext: Context?
        get() = activity

    override fun isContentPresent(): Boolean {
        // True only when data exists and has at least one screen item.
        return !data?.screenItems.isNullOrEmpty()
    }

    override fun createAdapter(): TikScreenItemsAdapter {
        return TikScreenItemsAdapter(requireActivity(), this@LiveVideoRubikFragment, null, this@LiveVideoRubikFragment)
    }

    private var screenModel: TikScreenModel? = null
    override fun setData(data: TikScreenModel?) {
        // Kept so getData can hand the model to the view state.
        screenModel = data

        val title = data?.screen?.title
        val titleView = requireView().findViewById<AppCompatTextView>(R.id.screen_title)
        titleView.text = title
        // The title view is hidden when the title is null or empty.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        val apiObject = data?.screen as? ITickerShowScreen
        if (apiObject != null) {
            val scoreboard = apiObject.scoreboard
            if (scoreboard != null) {
                val state = scoreboard.state
                if (state != null) {
                    // A state that is neither live nor time leaves this empty, yet the time view
                    // still becomes visible because the state is non-null.
                    var stateString = ""
                    when (state) {
                        is ILiveState -> {
                            stateString = state.text
                            // Live text containing an apostrophe gets one line and anything else
                            // gets two; for example "45'" uses 1 line and "Half time" uses 2.
                            requireView().findViewById<TikScoreTextView>(R.id.time).maxLines =
                                    if (stateString.contains('\'')) 1 else 2
                        }
                        is ITimeState -> {
                            // The two shared Date fields are reused on every update instead of
                            // allocating new ones.
                            currentDate.time = System.currentTimeMillis()
                            // ts is in seconds and Date wants milliseconds, so a ts of 90 becomes
                            // 90000.
                            eventDate.time = 1000L * state.ts
                            stateString = TikDateUtils.getTimeForStyle(context, currentDate, eventDate,
                                    TikDateUtils.DateStyle.DATE_STYLE_SCOREBOARD)
                            requireView().findViewById<TikScoreTextView>(R.id.time).maxLines = 2
                        }
                    }
                    requireView().findViewById<TikScoreTextView>(R.id.time).text = stateString
                    requireView().findViewById<TikScoreTextView>(R.id.time).setOnClickListener {
                        // Clicking the state forwards the state object itself to the presenter.
                        presenter.didInteract(IUIEventWrapper.CLICK_EVENT, state)
                    }
                }
            }
            requireView().findViewById<TikScoreTextView>(R.id.time).visibility = if (apiObject.scoreboard?.state == null) View.GONE else View.VISIBLE
            // Called even when scoreboard is null; updateScoreboard then hides all three score
            // views.
            updateScoreboard(apiObject.scoreboard)
        }

        if (!isPaused) {
            // Actions arriving while paused are not dispatched here.
            handleActions(data?.newActions)
        }
    }
    override fun showError(e: Throwable?, isContentVisible: Boolean) {
        // Every error, whatever isContentVisible is, shows a toast and closes the host activity.
        e?.printStackTrace()
        Toast.makeText(context, R.string.error_text_default, Toast.LENGTH_LONG).show()
        activity?.finish()
    }
    override fun setUploadItems(items: Array<IMediaEventRow>?) {
        mediaUploadFormField.setValue(items)
    }

    override fun pushPopover(formModel: TikFormModel, requestCode: Int) {
        // Runs on the UI thread, so it works whatever thread calls it.
        activity?.runOnUiThread {
            fragmentManager?.let { fragmentManager ->
                val dialog = PopoverDialogFragment().withExtras(formModel, requestCode, true)
                // The tag lists each group's index followed by its item class names. A single
                // group 0 holding items of classes A and B gives "[0[A, B]]".
                dialog.show(fragmentManager, formModel.formGroups?.mapIndexed { index, formGroup -> "$index${formGroup.formItems?.map { it::class.java.simpleName }}" }.toString())
            }
        }
    }
    override fun finishAllPopovers() {
        // Dismisses the popovers in reverse order, so the most recently added one goes first.
        fragmentManager?.fragments?.filterIsInstance<PopoverDialogFragment>()?.reversed()?.forEach { it.dismiss() }
    }

    private var isPaused = false
    /**
     * Dispatches the actions in list order with this fragment as the delegate; a null list does
     * nothing.
     */
    private fun handleActions(actions: List<ITikTriggerAction<out IAbstractAction>>?) {
        actions?.forEach { action ->
            action.dispatch(this)
        }
    }

    override fun createViewState(): RetainingLceViewState<TikScreenModel, InstantReplayView> {
        return RetainingLceViewState()
    }

    override fun getData(): TikScreenModel? {
        return screenModel
    }

    override fun isValidReftype(ref: Class<out IAbstractRef>): Boolean {
        // Defers to the global UI config.
        return Tickaroo.getUiConfig().isRefAllowed(ref)
    }

    override fun startIntent(ref: IAbstractRef, title: String?) {
        // Throws if the fragment is detached, since activity!! is used; the title is ignored.
        TikTickerConfig.refHandler.handleRef(activity!!, ref)
    }

    private var refreshDelegate = TikRefreshDelegate()

    override fun getRecyclerView(): RecyclerView? {
        return contentView
    }

    override fun getPositionForAnchor(anchorId: String?): Int {
        // Anchor lookup is answered by the adapter.
        return adapter.getPositionForAnchor(anchorId)
    }

    private var closeKeyboardOnResume = false
    override fun setForceCloseKeyboard() {
        // Consumed by the next onResume.
        closeKeyboardOnResume = true
    }

    override fun didInteract(event: IUIEventWrapper, obj: IApiObject) {
        // Tapping an event row stores its id on the VideoActivity and presses the capture button
        // so that recording starts for that event. Every other object goes to the presenter.
        when (obj) {
            is ISimpleEventRow -> {
                (activity as? VideoActivity)?.eventId = obj._id
                activity?.findViewById<RecordButton>(R.id.capture_button)?.callOnClick()
            }
            else -> presenter.didInteract(event, obj)
        }
    }

    override fun callUrl(url: String, loadType: Int, data: Map<String, Any>?) {
        // loadType 0 refreshes the list through the refresh delegate and 1 loads meta info; any
        // other value is ignored.
        when(loadType) {
            0 -> {
                // A missing or non-Boolean AUTO_REFRESH value counts as false.
                val autoRefresh = data?.get("AUTO_REFRESH") as? Boolean ?: false
                refreshDelegate.refresh(contentView, presenter, this.data, url, autoRefresh, "/android/Comments", true)
            }
            1 -> {
                presenter.loadMetaInfo(url, this.data)
            }
        }
    }

    override fun triggerAction(action: IAbstractAction) {
        // Link actions go to the ref handler and post actions go to the presenter. Share actions
        // open their video URL with ACTION_VIEW if there is one, otherwise they show the share
        // dialog. All other action types are ignored.
        if (action is ILinkAction) {
            TikTickerConfig.refHandler.handleRef(activity!!, action.ref)
        } else if (action is IPostAction) {
            presenter.postAction(action)
        } else if (action is IShareAction) {
            val videoUrl = action.share.videoUrl
            if (!videoUrl.isNullOrEmpty()) {
                startActivity(Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(videoUrl)))
            } else {
                TikShareUtils.showShareDialog(action, this)
            }
        }
    }

    /**
     * Shared by setData and pushEvent, both on the UI thread.
     */
    private val currentDate: Date = Date()
    private val eventDate: Date = Date()

    private fun updateScoreboard(scoreboard: IAbstractScoreboard?) {
        val scoreText: CharSequence?
        when {
            scoreboard is ISimpleScoreboard -> {
                requireView().findViewById<AppCompatTextView>(R.id.score).visibility = View.VISIBLE
                // Builds "score1 : score2", so 2 and 1 give "2 : 1". Team titles are upper-cased
                // using the default locale.
                scoreText = scoreboard.mainScore.score1
                        .toString() + " : " + scoreboard.mainScore.score2
                requireView().findViewById<AppCompatTextView>(R.id.team_home).text = scoreboard.opponent1.title.toUpperCase()
                requireView().findViewById<AppCompatTextView>(R.id.score).text = scoreText
                requireView().findViewById<AppCompatTextView>(R.id.team_away).text = scoreboard.opponent2.title.toUpperCase()
                requireView().findViewById<AppCompatTextView>(R.id.team_home).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.score).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.team_away).visibility = View.VISIBLE
            }
            scoreboard is IMultiScoreboard -> {
                requireView().findViewById<AppCompatTextView>(R.id.score).visibility = View.VISIBLE
                // Uses only the first entry of mainScores and needs at least one.
                scoreText = scoreboard.mainScores[0].score1
                        .toString() + " : " + scoreboard.mainScores[0].score2
                requireView().findViewById<AppCompatTextView>(R.id.team_home).text = scoreboard.opponent1.title.toUpperCase()
                requireView().findViewById<AppCompatTextView>(R.id.score).text = scoreText
                requireView().findViewById<AppCompatTextView>(R.id.team_away).text = scoreboard.opponent2.title.toUpperCase()
                requireView().findViewById<AppCompatTextView>(R.id.team_home).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.score).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.team_away).visibility = View.VISIBLE
            }
            scoreboard is ITitleScoreboard -> {
                // A title scoreboard shows just its title, in the home slot.
                requireView().findViewById<AppCompatTextView>(R.id.team_home).text = scoreboard.title
                requireView().findViewById<AppCompatTextView>(R.id.team_home).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.score).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.team_away).visibility = View.GONE
            }
            else -> {
                // A null or unknown scoreboard hides all three views.
                requireView().findViewById<AppCompatTextView>(R.id.team_home).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.score).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.team_away).visibility = View.GONE
            }
        }

        // The listener is set even when scoreboard is null and then passes null to the presenter.
        requireView().findViewById<View>(R.id.score_event_background).setOnClickListener {
            presenter.didInteract(IUIEventWrapper.CLICK_EVENT, scoreboard)
        }
    }

    private fun prepareMediaUploadAreaFormField(formField: TikInstantReplayMediaFormField) {
        // Connects the field to its list, upload state and close views. The field itself then
        // serves as that list's adapter.
        formField.setViews(requireActivity(), requireView().findViewById(R.id.media_form_field), requireView().findViewById(R.id.upload_state), requireView().findViewById(R.id.media_form_field_close))
        requireView().findViewById<RecyclerView>(R.id.media_form_field).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.media_form_field).adapter = formField
        requireView().findViewById<RecyclerView>(R.id.media_form_field).setHasFixedSize(true)
    }

    /**
     * Created with the fragment, so with retainInstance it outlives view recreation.
     */
    private val mediaUploadFormField = TikInstantReplayMediaFormField()

    fun startEventForm(livestreamId: String?) {
        presenter.startEventForm(livestreamId)
    }

    /**
     * Does nothing when the host is not a VideoActivity.
     */
    override fun showPopoverVideoForm() {
        (activity as? VideoActivity)?.startLoopingFragment()
    }

    /**
     * Pending auto-hide for the event list, or null.
     */
    private var contentViewHideRunnable: Killable? = null

    /**
     * The banner animator currently running, cancelled before a new one starts or the view is
     * destroyed.
     */
    private var eventAnimation: ValueAnimator? = null

    private fun setupRecyclerView() {
        getRecyclerView()?.let {
            val layoutManager = LinearLayoutManager(context)
            // Reverse layout puts the first item at the bottom.
            layoutManager.reverseLayout = true
            it.layoutManager = layoutManager
        }

        // Only right swipes on simple event rows count; dragging is disabled.
        val swipeHandler = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                (viewHolder as? SimpleEventAdapterDelegate.SimpleEventViewHolder)?.row?.let { row ->
                    if (row is ISimpleEventRow) {
                        // The row is removed locally right away so it disappears before the
                        // presenter acts. If the position is stale, the local copy is left alone
                        // but deleteItem is still called.
                        val position = viewHolder.adapterPosition
                        val items = screenItems?.toMutableList()
                        if (items != null && position in items.indices) {
                            items.removeAt(position)
                            screenItems = items
                            adapter.setItems(items)
                            adapter.notifyItemRemoved(position)
                        }
                        presenter.deleteItem(row)
                    }
                }
            }
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean { return false }
        }

        ItemTouchHelper(swipeHandler).attachToRecyclerView(getRecyclerView())
    }

    override fun setEventItems(items: List<ISimpleEventRow>?) {
        // Wraps each row without an extra payload; a null input gives a null list.
        val screenItems = items?.map { TikScreenItem(it, null) }?.toMutableList()
        // Diffs against the previous rows, or an empty list if there were none, before replacing
        // them. The new items are set before the updates are dispatched.
        val diffResult = DiffUtil.calculateDiff(TikScreenItemsDiffUtil(this.screenItems ?: emptyList(), screenItems))
        adapter.setItems(screenItems)
        diffResult.dispatchUpdatesTo(adapter)
        // The new baseline for the next diff and for swipes.
        this.screenItems = screenItems
        // With no rows, the list is hidden, uploads are enabled again and the toggle button is
        // hidden.
        if (screenItems.isNullOrEmpty()) {
            TransitionManager.beginDelayedTransition(contentView.parent as ViewGroup)
            contentView.visibility = View.GONE
            mediaUploadFormField.enabled = true
            requireView().findViewById<AppCompatImageView>(R.id.events_button).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.events_button).visibility = View.VISIBLE
        }
}

    /**
     * The banner counts as pushed while its container is visible.
     */
    override fun isEventPushed() = requireView().findViewById<ConstraintLayout>(R.id.event_container).visibility == View.VISIBLE
    override fun animateErrorViewIn() {}
    override fun showContent() {}
    override fun pushEvent(row: ISimpleEventRow) {
        // The activity's battery area is hidden while the banner shows and restored on dismiss.
        activity?.findViewById<ConstraintLayout>(R.id.battery_stuff)?.visibility = View.GONE
        // Animates only the first appearance; a push while the banner is up swaps its content in
        // place.
        if (!isEventPushed()) { TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.event_container).parent as ViewGroup) }
        requireView().findViewById<ConstraintLayout>(R.id.event_container).visibility = View.VISIBLE
        mediaUploadFormField.enabled = false
        // The list is hidden and uploads are blocked while the banner is up.
        contentView.visibility = View.GONE
        val maxPadding = 12.toPx(requireContext())
        // Tracks the widest measured width seen, since the container may still measure 0 when it
        // first becomes visible.
        var mostItemWidth = requireView().findViewById<ConstraintLayout>(R.id.event_container).measuredWidth
        val duration = 10000L
        val animation = ValueAnimator.ofFloat(0f, 1f).also { it.duration = duration }
        // Only one animator may drive the red line at a time.
        eventAnimation?.cancel()
        eventAnimation = animation
        animation.addUpdateListener {
            if (requireView().findViewById<ConstraintLayout>(R.id.event_container).measuredWidth > mostItemWidth) {
                mostItemWidth = requireView().findViewById<ConstraintLayout>(R.id.event_container).measuredWidth
            }
            if (isEventPushed()) {
                if (mostItemWidth > 0) {
                    // Width is progress × (widest − padding). With a widest width of 400 px and
                    // padding of 36 px, progress 0.5 gives 182 px.
                    requireView().findViewById<View>(R.id.fragment_event_red_line).layoutParams = requireView().findViewById<View>(R.id.fragment_event_red_line).layoutParams.also { params ->
                        params.width = ((it.animatedValue as Float) * (mostItemWidth - maxPadding)).toInt()
                    }
                }
                // On the last frame the banner dismisses itself and the line shrinks back to 1 px.
                if (it.animatedValue as Float == 1f) {
                    requireView().findViewById<AppCompatImageView>(R.id.fragment_event_dismiss).callOnClick()
                    requireView().findViewById<View>(R.id.fragment_event_red_line).layoutParams = requireView().findViewById<View>(R.id.fragment_event_red_line).layoutParams.also {
                        it.width = 1
                    }
                }
            } else {
                // If the banner was hidden some other way, the animation stops.
                animation.cancel()
            }
        }
        animation.start()
        // Newlines become spaces so the headline stays on one line of text flow.
        requireView().findViewById<AppCompatTextView>(R.id.fragment_event_text).text = row.headline?.replace('\n', ' ')
        requireView().findViewById<AppCompatTextView>(R.id.fragment_event_subtext).visibility = View.GONE
        Tickaroo.getHttpConfig().imageLoader.loadImage(requireContext(), row.icon, requireView().findViewById<AppCompatImageView>(R.id.fragment_event_icon))
        when (val state = row.state) {
            is ILiveState -> {
                requireView().findViewById<AppCompatTextView>(R.id.fragment_state_text).text = state.text
                requireView().findViewById<AppCompatTextView>(R.id.fragment_state_text).visibility = View.VISIBLE
            }
            is ITimeState -> {
                currentDate.time = System.currentTimeMillis()
                eventDate.time = 1000L * state.ts
                requireView().findViewById<AppCompatTextView>(R.id.fragment_state_text).text =
                    TikDateUtils.getTimeForStyle(context, currentDate, eventDate,
                        TikDateUtils.DateStyle.DATE_STYLE_SCOREBOARD)
                requireView().findViewById<AppCompatTextView>(R.id.fragment_state_text).visibility = View.VISIBLE
            }
            else -> requireView().findViewById<AppCompatTextView>(R.id.fragment_state_text).visibility = View.GONE
        }
        // State text with a space gets two lines, otherwise one; "12:30" uses 1 line and "Half
        // time" uses 2.
        requireView().findViewById<AppCompatTextView>(R.id.fragment_state_text).maxLines =
            if (requireView().findViewById<AppCompatTextView>(R.id.fragment_state_text).text.contains(' ')) 2 else 1

        // Tapping the banner dismisses it and then treats the row as a click, which starts capture
        // for that event.
        requireView().findViewById<ConstraintLayout>(R.id.event_container).setOnClickListener {
            requireView().findViewById<AppCompatImageView>(R.id.fragment_event_dismiss).callOnClick()
            didInteract(IUIEventWrapper.CLICK_EVENT, row)
        }
        // Set again on every push so that it cancels that push's animator. It also tells the
        // presenter, enables uploads and restores the battery area.
        requireView().findViewById<AppCompatImageView>(R.id.fragment_event_dismiss).setOnClickListener {
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.event_container).parent as ViewGroup)
            requireView().findViewById<ConstraintLayout>(R.id.event_container).visibility = View.GONE
            animation.cancel()
            presenter.dismissCurrentItem()
            mediaUploadFormField.enabled = true
            activity?.findViewById<ConstraintLayout>(R.id.battery_stuff)?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Shared by withRef and onCreate.
         */
        const val KEY_ABSTRACT_REF = "key_abstract_ref"
    }
}
