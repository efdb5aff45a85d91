/*
 * Extends the screen items adapter with delegates for timing rows and for simple and split action
 * panel rows, so the write screen's list can show those rows next to the screen's own items; the
 * third argument of the parent constructor is always null here.
 */
package com.tickaroo.ticker.write

import android.app.Activity
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.rubik.mvp.form.actionPanel.recyclerView.TikSimpleActionPanelAdapterDelegate
import com.tickaroo.rubik.mvp.form.actionPanel.recyclerView.TikSplitActionPanelAdapterDelegate
import com.tickaroo.rubik.mvp.form.timing.recyclerview.TikTimingAdapterDelegate
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter

/**
 * The list of the write screen: the screen's rows plus the timing and action panel rows of the
 * ticker form shown above them.
 */
open class TikWriteAdapter(
    activity: Activity,
    intentStarter: ITikIntentStarter?,
    screenActionDelegate: ITikScreenActionDelegate?
) : TikScreenItemsAdapter(activity, intentStarter, null, screenActionDelegate) {

    /**
     * Runs after the parent constructor has set up its own delegates; all three extra ones get the
     * same activity, and the delegates manager picks, per row, the delegate that handles its item.
     */
    init {
        delegatesManager.addDelegate(TikTimingAdapterDelegate(activity))
        delegatesManager.addDelegate(TikSimpleActionPanelAdapterDelegate(activity))
        delegatesManager.addDelegate(TikSplitActionPanelAdapterDelegate(activity))
    }
}
