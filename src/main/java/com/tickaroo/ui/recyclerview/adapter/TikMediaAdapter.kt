/*
 * Adapter that shows IRowMediaItem entries through one TikMediaItemAdapterDelegate, which reports
 * clicks back here. Clicking an item that has menu actions opens a PopupMenu. Each entry carries
 * its action in an Intent extra, and onMenuItemClick reads the action back and passes it to
 * screenActionDelegate. setData refills the list in place and picks the change notification by
 * comparing item counts.
 */
package com.tickaroo.ui.recyclerview.adapter

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IRowMediaItem
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.imageloader.common.TikIconPackLoader
import com.tickaroo.ui.media.TikIMediaScreenItem
import com.tickaroo.ui.media.TikMediaItem
import com.tickaroo.ui.recyclerview.delegates.TikMediaItemAdapterDelegate
import java.io.Serializable

/**
 * can handle media items, adding open interactions to them
 */
class TikMediaAdapter(activity: Activity, imageLoader: ITikImageLoader, val screenActionDelegate: ITikScreenActionDelegate?) : ListDelegationAdapter<MutableList<TikIMediaScreenItem>>(), TikMediaItemAdapterDelegate.MediaItemAdapterDelegateListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Item count after the last setData. It decides between a range change and a full refresh.
     */
    var prevItemCount = 0

    init {
        delegatesManager.addDelegate(TikMediaItemAdapterDelegate(activity, imageLoader, this))
    }

    fun setData(mediaItems: Array<IRowMediaItem>) {
        // An existing list is cleared and reused rather than replaced.
        when (items) {
            null -> items = mutableListOf()
            else -> items!!.clear()
        }
        mediaItems.forEach {
            items!!.add(TikMediaItem(it))
        }

        val newItemCount = items!!.size
        // With 3 items before and 3 now, this notifies a range change over 0..3. Going from 3 to 5
        // triggers notifyDataSetChanged.
        if (prevItemCount == newItemCount) {
            // same count, only notify the changed range
            notifyItemRangeChanged(0, newItemCount)
        } else {
            notifyDataSetChanged()
        }
        prevItemCount = newItemCount
    }

    override fun onMediaItemClicked(view: View, rowMediaItem: IRowMediaItem) {
        // check if media item has possible actions
        if (rowMediaItem.menu?.items?.isNotEmpty() == true) {
            PopupMenu(view.context, view).apply {
                setOnMenuItemClickListener(this@TikMediaAdapter)
                rowMediaItem.menu.items.forEach {
                    val icon = TikIconPackLoader.getInstance().getDrawable(it.icon, view.context)
                    // Every entry uses group 0, id 0 and order 0, so the entries cannot be told
                    // apart by id. The action rides in the intent instead.
                    menu.add(0, 0, 0, it.title).apply {
                        setIcon(icon)
                        intent = Intent().apply {
                            // The cast throws if the action does not implement Serializable.
                            putExtra(EXTRA_ACTION, it as Serializable)
                        }
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
                    }
                }
                show()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // A missing intent or extra, or a value that is not an IApiObject, returns false and
        // leaves the click unhandled.
        val action = item.intent?.extras?.get(EXTRA_ACTION) as? IApiObject ?: return false
        // With a null screenActionDelegate the click is still consumed, because the method returns
        // true.
        screenActionDelegate?.didInteract(IUIEventWrapper.CLICK_EVENT, action)
        return true
    }

    companion object {
        /**
         * Key shared by the extra written in onMediaItemClicked and read in onMenuItemClick.
         */
        val EXTRA_ACTION = "com.tickaroo.ui.recyclerview.adapter.TikMediaAdapter.extra_action"
    }
}
