package com.tickaroo.common.amateure.ui.ticker

import android.app.Activity
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.ticker.write.TikWriteAdapter
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter
import com.tickaroo.ui.recyclerview.delegates.MetaAdapterDelegate

/**
 * List of the ticker write screen; with meta info editing disabled the meta rows get no action buttons.
 */
class WriteAdapter(
    activity: Activity,
    intentStarter: ITikIntentStarter?,
    actionDelegate: ITikScreenActionDelegate?,
    metaInfoEditDisabled: Boolean
) : TikWriteAdapter(activity, intentStarter, actionDelegate) {

    init {
        if (metaInfoEditDisabled) {
            delegatesManager.addDelegate(
                TikScreenItemsAdapter.VIEW_TYPE_META_INFO, true,
                MetaAdapterDelegate(activity, intentStarter, null, Tickaroo.getHttpConfig().imageLoader)
            )
        }
    }
}
