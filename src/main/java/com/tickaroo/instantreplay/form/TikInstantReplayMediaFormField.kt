/*
 * Shows media event rows in a RecyclerView, together with a sync indicator that reports their
 * combined upload progress. setViews registers the row delegate and keeps the list, indicator and
 * close button. setValue then converts the rows into screen items and refreshes the indicator from
 * the same rows. It also diffs the new items against the previous ones. The isVisible and enabled
 * properties share those views, collapsing the list or hiding the indicator.
 */
package com.tickaroo.instantreplay.form

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.apimodel.IMediaEventRow
import com.tickaroo.apimodel.ISyncState
import com.tickaroo.apimodel.android.SyncState
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.instantreplay.R
import com.tickaroo.instantreplay.util.TikScreenItemsDiffUtil
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.MediaEventAdapterDelegate
import com.tickaroo.ui.views.TikSyncStateView

class TikInstantReplayMediaFormField : ListDelegationAdapter<List<TikScreenItem>>() {

    private val imageLoader: ITikImageLoader = Tickaroo.getHttpConfig().imageLoader

    private var mediaItems: Array<IMediaEventRow>? = emptyArray()

    fun setValue(value: Array<IMediaEventRow>?) {
        this.mediaItems = value
        // The old list is captured before items is replaced, so the diff at the end can compare
        // old and new.
        val prev = items
        // A null value gives null items, which takes the hidden branch below.
        val next = value?.map {
            it.media.setIsPlayable(false)
            TikScreenItem(it, null)
        }
        items = next
        val hasItems = !items.isNullOrEmpty()
        if (hasItems) {
            stateIndicator?.visibility = if (enabled) View.VISIBLE else View.GONE
            syncState = SyncState()
            // average upload progress over all items
            val progress = (mediaItems?.map { it.media.sync?.progress ?: 0 }?.sum() ?: 0) / items!!.size
            if (progress < 100) {
                syncState!!.title =
                    stateIndicator?.context?.getString(R.string.media_uploading)
                syncState!!.icon = "tik-iconpack://icon_sync_uploading"
            } else {
                syncState!!.title =
                    stateIndicator?.context?.getString(R.string.media_upload_done)
                syncState!!.icon = "tik-iconpack://icon_sync_done"
            }
            syncState!!.progress = progress
            // While disabled, the state is still computed so that enabling later binds the current
            // value.
            if (enabled) {
                stateIndicator?.bindView(syncState, imageLoader)
            }
        } else {
            // An empty list collapses the list view through the isVisible setter.
            isVisible = false
            stateIndicator?.visibility = View.GONE
        }
        val diff =
            DiffUtil.calculateDiff(TikScreenItemsDiffUtil(prev, next))
        diff.dispatchUpdatesTo(this)
    }


    private var recyclerView: RecyclerView? = null
    private var syncState: ISyncState? = null
    private var stateIndicator: TikSyncStateView? = null
    private var closeButton: ImageView? = null

    private var isVisible: Boolean = true
        set(visible) {
            // The guard means an unchanged value starts no transition and no layout change.
            if (field != visible) {
                field = visible
                recyclerView?.let { rv ->
                    (rv.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
                    // a width of 0 collapses the list, wrap_content shows it again
                    rv.layoutParams = rv.layoutParams?.apply {
                        width = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                    }
                }
            }
        }

    var enabled: Boolean = true
        set(value) {
            field = value
            stateIndicator?.visibility = if (value && !items.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Disabling collapses the list, but enabling does not reopen it; it only rebinds the
            // indicator.
            if (!value) {
                isVisible = false
            } else {
                stateIndicator?.bindView(syncState, imageLoader)
            }
        }

    init {
        // Starting with an empty list gives the first setValue a non-null previous list to diff
        // against.
        items = mutableListOf()
    }

    fun setViews(activity: Activity, rv: RecyclerView, state: TikSyncStateView, iv: ImageView) {
        delegatesManager.addDelegate(
            MediaEventAdapterDelegate(
                activity,
                null,
                imageLoader,
                R.layout.row_media_event_instantreplay
            )
        )
        recyclerView = rv
        stateIndicator = state
        closeButton = iv
        // Tapping the indicator toggles the list, while the close button only hides it.
        stateIndicator?.setOnClickListener { isVisible = !isVisible }
        closeButton?.setOnClickListener { isVisible = false }
    }

}
