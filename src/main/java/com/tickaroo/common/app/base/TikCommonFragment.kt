/*
 * Fragment that loads one screen, named by a ref in its arguments, through TikCommonPresenter and
 * lists its items with a ScreenItemsAmateureAdapter. The fragment is the adapter's delegate and
 * intent starter, so row taps, links and actions come back here and go either to the presenter or
 * to a RefHandler. Results arrive in setData, which keeps the model for getData and the view
 * state, sets the activity title and replaces the list items. Updates from the presenter run only
 * between onResume and onPause.
 */
package com.tickaroo.common.app.base

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.christianbahl.appkit.viewstate.fragment.CBFragmentMvpRecyclerViewPtrViewState
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILinkAction
import com.tickaroo.apimodel.IPostAction
import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.ref.RefHandler
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.ui.amateure.recyclerview.adapter.ScreenItemsAmateureAdapter
import com.tickaroo.ui.model.screen.TikScreenModel

/**
 * Mosby screen fragment driven by a [TikCommonPresenter]: loads the screen of the ref in its arguments
 * ([ARG_ABSTRACT_REF]) and shows its items in a pull to refresh list.
 */
open class TikCommonFragment :
        CBFragmentMvpRecyclerViewPtrViewState<TikScreenModel, TikCommonView, TikCommonPresenter, ScreenItemsAmateureAdapter>(),
        TikCommonView {

    /**
     * This stays null when the arguments carry no ref, and then loadData does nothing.
     */
    var abstractRef: IAbstractRef? = null

    /**
     * This is the last model passed to setData, returned by getData and used by callUrl to follow
     * a link in the current screen.
     */
    private var screenModel: TikScreenModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one of another type, gives null through the safe cast instead of
        // throwing.
        abstractRef = arguments?.getSerializable(ARG_ABSTRACT_REF) as? IAbstractRef
        // Keeps this instance, and with it the presenter and the fields above, across
        // configuration changes.
        retainInstance = true
    }

    override fun getLayoutRes(): Int = R.layout.fragment_default

    /**
     * The fragment passes itself as both delegate and intent starter, so the rows call back into
     * triggerAction, startIntent and didInteract here.
     */
    override fun createAdapter(): ScreenItemsAmateureAdapter = ScreenItemsAmateureAdapter(requireActivity(), delegate = this, intentStarter = this)

    /**
     * Every fragment shares the process-wide ITickarooApi from TickarooApiProvider.
     */
    override fun createPresenter(): TikCommonPresenter = TikCommonPresenter(TickarooApiProvider.getSingleton(requireContext()))

    override fun createViewState(): TikCommonDrawerViewState = TikCommonDrawerViewState()

    override fun loadData(pullToRefresh: Boolean) {
        abstractRef?.let { presenter.loadData(it, pullToRefresh) }
    }

    /**
     * startUpdating in onResume and stopUpdating in onPause keep presenter updates limited to the
     * time the fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.startUpdating()
    }

    override fun onPause() {
        super.onPause()
        presenter.stopUpdating()
    }

    /**
     * Null data sets a null title and null items. The whole list is redrawn, because
     * notifyDataSetChanged is used instead of item-level updates.
     */
    override fun setData(data: TikScreenModel?) {
        screenModel = data
        activity?.title = data?.screen?.title
        adapter?.items = data?.screenItems
        adapter?.notifyDataSetChanged()
    }

    /**
     * Mosby reads this to keep the shown content in the retained view state.
     */
    override fun getData(): TikScreenModel? = screenModel

    /**
     * Before the adapter exists, the item count counts as zero, so no content is present.
     */
    override fun isContentPresent(): Boolean = (adapter?.itemCount ?: 0) != 0

    override val activityContext: Context? get() = activity

    override fun getRecyclerView(): RecyclerView = contentView

    override fun getPositionForAnchor(anchorId: String): Int = adapter.getPositionForAnchor(anchorId)

    override fun callUrl(url: String, linkType: Int, data: MutableMap<String, Any>?) {
        // 0 reloads the screen, 1 and 2 load the url into the shown screen
        val screen = screenModel
        // Until a screen model has arrived, every link type falls back to a pull-to-refresh reload
        // of the ref, because follow needs the shown screen.
        if (linkType == 0 || screen == null) {
            loadData(true)
        } else {
            presenter.follow(url, screen)
        }
    }

    override fun triggerAction(action: IAbstractAction) {
        // Actions of any other kind match no branch and are ignored. Link actions open their ref
        // with an empty title.
        when (action) {
            is ILinkAction -> startIntent(action.ref, "")
            is IPostAction -> presenter.postAction(action)
            is IRubikAction -> presenter.triggerRubikAction(action)
        }
    }

    /**
     * Does nothing on this screen.
     */
    override fun setForceCloseKeyboard() {
    }

    /**
     * The global UI config decides which ref classes rows may open; this fragment adds no rule of
     * its own.
     */
    override fun isValidReftype(ref: Class<out IAbstractRef>): Boolean = Tickaroo.getUiConfig().isRefAllowed(ref)

    override fun startIntent(ref: IAbstractRef?, title: String?) {
        // Null refs are ignored, and each call makes a new RefHandler on the attached activity.
        if (ref != null) {
            RefHandler(requireActivity()).handleRef(ref, title)
        }
    }

    override fun didInteract(event: IUIEventWrapper?, apiObject: IApiObject?) {
        presenter.didInteract(event, apiObject)
    }

    /** Without a drawer there is no place for a popover form; [TikCommonDrawerFragment] shows it. */
    override fun setPopoverFormData(formModel: TikFormModel?) {
    }

    /** A finished form opens the ref it returns, or reloads the screen when it changed the filter. */
    override fun didFinishPopoverForm(abstractRef: IAbstractRef?, filterChanged: Boolean) {
        // A returned ref wins over filterChanged. A changed filter alone reloads without the
        // pull-to-refresh indicator, and with neither nothing happens.
        if (abstractRef != null) {
            startIntent(abstractRef, "")
        } else if (filterChanged) {
            loadData(false)
        }
    }

    companion object {
        /**
         * The ref under this key must be Serializable, since onCreate reads it with
         * getSerializable.
         */
        const val ARG_ABSTRACT_REF = "abstract_ref"
    }
}
