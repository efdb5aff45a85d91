/*
 * Base fragment for a screen whose content is a TikScreenModel shown in a pull-to-refresh
 * RecyclerView. The presenter delivers each model to setData. setData stores the model for the
 * view state, sets the host activity's title, fills the adapter and enables pull-to-refresh from
 * the screen's inputs. It then dispatches the model's new actions unless the fragment is paused.
 * Taps on refs in the adapter arrive in startIntent and go to the injected refHandler. The
 * instance is retained and paired with a RetainingLceViewState, so the stored model survives
 * configuration changes.
 */
package com.tickaroo.common.amateure.common

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.christianbahl.appkit.viewstate.fragment.CBFragmentMvpRecyclerViewPtrViewState
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IPullToRefreshInput
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.ref.IRefHandler
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.common.model.action.ITikTriggerAction
import com.tickaroo.common.ticker.delegates.TikRefreshDelegate
import com.tickaroo.enterprisemodel.IAdminScope
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils
import com.tickaroo.ui.amateure.recyclerview.adapter.ScreenItemsAmateureAdapter
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenModel
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Base Fragment for every screen. Shows the screen items in a pull to refresh recyclerview and passes opened refs
 * to the [IRefHandler].
 */
abstract class BaseFragmentRVPtr<V : MvpLceView<TikScreenModel>, P : MvpPresenter<V>> :
        CBFragmentMvpRecyclerViewPtrViewState<TikScreenModel, V, P, ScreenItemsAmateureAdapter>(), ITikScreenActionDelegate, ITrackableView {

    /**
     * Must be assigned before onViewCreated, which reads it to choose the admin styling.
     */
    lateinit var abstractRef: IAbstractRef

    /**
     * Recomputed in every setData call, and forced to true by showError when no content is
     * visible.
     */
    var pullToRefreshAllowed = false

    @Inject
    protected lateinit var refHandler: IRefHandler

    @Inject
    protected lateinit var client: OkHttpClient

    /**
     * A value of -1 means no load-more row is pending. Any other value is an adapter index that
     * setData consumes once and then resets.
     */
    protected var loadMoreButtonPosition = -1
    protected var refreshDelegate = TikRefreshDelegate()

    /**
     * Returned by getData, so the retaining view state can restore it.
     */
    private var screenModel: TikScreenModel? = null
    /**
     * Set by setForceCloseKeyboard and used up by the next onResume.
     */
    private var closeKeyboardOnResume = false
    /**
     * Gates action dispatch in setData, so actions from data that arrives while paused are
     * skipped.
     */
    private var isPaused: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentArgs.inject(this)

        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Admin-scoped refs get a dark background, 10 units of horizontal padding through toPx
        // with the vertical padding kept, and white text on the error and empty views.
        if (abstractRef is IAdminScope) {
            val padding = 10.toPx(view.context)
            swipeRefreshLayout.setBackgroundResource(R.color.dark_screen_background)
            swipeRefreshLayout.setPadding(padding, swipeRefreshLayout.paddingTop, padding, swipeRefreshLayout.paddingBottom)
            errorView.setTextColor(Color.WHITE)

            val emptyView = this.emptyView
            if (emptyView is TextView) {
                emptyView.setTextColor(Color.WHITE)
                // tint the icons of the empty view as well
                for (drawable in emptyView.compoundDrawables) {
                    // compoundDrawables has one entry per side, and sides without a drawable are
                    // null.
                    drawable?.setTint(Color.WHITE)
                }
            }
        }
    }

    override fun track() {
        // Calls the default implementation from ITrackableView explicitly.
        super<ITrackableView>.track()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Cancels every new action of the current model when the fragment leaves the foreground.
        data?.newActions?.forEach { it.cancel() }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false

        if (closeKeyboardOnResume) {
            // Hides the keyboard 300 ms after resume. The flag is cleared immediately, so each
            // request hides it only once.
            Handler(Looper.getMainLooper()).postDelayed({ TikKeyboardUtils.hideKeyboard(contentView) }, 300)
            closeKeyboardOnResume = false
        }
    }

    override fun createAdapter(): ScreenItemsAmateureAdapter? {
        // Passes this fragment as both delegate and intent starter, so ref taps end in
        // startIntent. requireActivity throws if the fragment is detached.
        return ScreenItemsAmateureAdapter(requireActivity(), delegate = this, intentStarter = this, client = client)
    }

    override fun setData(data: TikScreenModel?) {
        this.screenModel = data

        val activity = activity
        if (activity is BaseActivity) {
            // A null or empty title makes BaseActivity.setTitle hide the toolbar.
            activity.title = data?.screen?.title
        }

        // A screen with a non-null first action asks the host to prepare a review, if the host is
        // an IRatingActivity.
        if (data?.screen?.actions?.firstOrNull() != null) {
            (activity as? IRatingActivity)?.prepareReview()
        }

        adapter?.items = data?.screenItems

        adapter?.notifyDataSetChanged()

        // Enabled only if the inputs contain at least one IPullToRefreshInput. A null model,
        // screen or input list yields false.
        pullToRefreshAllowed = data?.screen?.inputs?.filterIsInstance<IPullToRefreshInput>()?.isNotEmpty() ?: false
        // view!! throws if setData runs while the fragment has no view.
        view!!.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).isEnabled = pullToRefreshAllowed

        // For example, with loadMoreButtonPosition 12 and a model that is not isUpdated, only row
        // 12 is reported as removed. Otherwise the whole list is refreshed.
        if (loadMoreButtonPosition > -1 && data != null && !data.isUpdated) {
            adapter?.notifyItemRemoved(loadMoreButtonPosition)
        } else {
            adapter?.notifyDataSetChanged()
        }
        loadMoreButtonPosition = -1

        if (!isPaused) {
            // Actions are dispatched with this fragment as their screen delegate; a null list does
            // nothing.
            data?.newActions.handleActions()
        }
    }

    override fun createViewState(): RetainingLceViewState<TikScreenModel, V> {
        return RetainingLceViewState()
    }

    override fun getData(): TikScreenModel? {
        return screenModel
    }

    /**
    Checks if refs of the given type are allowed to be opened in the current app.

    @param ref the class of an abstractRef
    @return false if the ref type is not allowed in the app
     */
    override fun isValidReftype(ref: Class<out IAbstractRef>): Boolean {
        return Tickaroo.getUiConfig().isRefAllowed(ref)
    }

    override fun startIntent(ref: IAbstractRef, title: String?) {
        // Every ref opened from the screen, together with its optional title, goes to the injected
        // refHandler.
        refHandler.handleRef(ref, title)
    }

    private fun List<ITikTriggerAction<out IAbstractAction>>?.handleActions() {
        this?.forEach { it.dispatch(this@BaseFragmentRVPtr) }
    }

    override fun getRecyclerView(): RecyclerView {
        // Throws ClassCastException if the content view is not a RecyclerView.
        return contentView as RecyclerView
    }

    override fun getPositionForAnchor(anchorId: String): Int {
        // Delegates to the adapter, which must already exist.
        return adapter.getPositionForAnchor(anchorId)
    }

    override fun setForceCloseKeyboard() {
        closeKeyboardOnResume = true
    }

    override fun showError(e: Throwable, isContentVisible: Boolean) {
        super.showError(e, isContentVisible)

        // we handle error in the ui manually
        if (!isContentVisible) {
            // With no content on screen, the empty view is hidden and pull-to-refresh is turned on
            // whatever the screen's inputs say, so a pull gesture stays available on the error
            // screen.
            emptyView.visibility = View.GONE
            view!!.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).isEnabled = true
            pullToRefreshAllowed = true
        }
    }
}
