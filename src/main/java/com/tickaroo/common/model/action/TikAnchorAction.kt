/*
 * Wraps an anchor action. When dispatched, it looks up the item position for the anchor and
 * scrolls the delegate's RecyclerView there after a 500 ms delay on the main thread. It returns
 * true only when the position is found and passes the item-count check. cancel does nothing, so a
 * scroll that is already posted still runs.
 */
package com.tickaroo.common.model.action

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.IAnchorAction

class TikAnchorAction(anchorAction: IAnchorAction) : ITikTriggerAction<IAnchorAction> {

    override val action: IAnchorAction

    init {
        action = anchorAction
    }

    override fun dispatch(screenActionDelegate: ITikScreenActionDelegate): Boolean {
        var hasDispatched = false

        val itemPosition: Int = screenActionDelegate.getPositionForAnchor(action.anchor)
        if (itemPosition > -1) {
            val itemCount: Int = if (screenActionDelegate.recyclerView != null &&
                    screenActionDelegate.recyclerView!!.adapter != null)
                screenActionDelegate.recyclerView!!.adapter!!.itemCount
            else
                0
            // With no RecyclerView or adapter, itemCount is 0, so only position 0 passes.
            if (itemCount >= itemPosition) {
                val layoutManager = screenActionDelegate.recyclerView?.layoutManager
                // Without a LinearLayoutManager, lastPosition is 0, so target 30 smooth-scrolls
                // while target 80 jumps.
                val lastPosition = (layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: 0
                // Smooth scrolling only when the target is near; otherwise jump directly
                if (Math.abs(lastPosition - itemPosition) < 50) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        screenActionDelegate.recyclerView?.smoothScrollToPosition(itemPosition)
                    }, 500)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        screenActionDelegate.recyclerView?.scrollToPosition(itemPosition)
                    }, 500)
                }
                // Set as soon as the scroll is posted, before it actually runs.
                hasDispatched = true

            }
        }

        return hasDispatched
    }

    override fun cancel() {

    }

}
