/*
 * Builds the list adapter of the ticker write screen. It adds row delegates on top of the ones
 * TikWriteAdapter sets up, and they all share one image loader and the default HTTP client. Rows
 * that open something go to the intent starter, and rows with a menu go to the action delegate.
 */
package com.tickaroo.common.amateure.ui.ticker

import android.app.Activity
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.http.client.TikClient
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.ticker.write.TikWriteAdapter
import com.tickaroo.ui.amateure.recyclerview.delegates.GameEventAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.NewsEventAdapterDelegate
import com.tickaroo.ui.amateure.recyclerview.delegates.NewsEventWithMenuAdapterDelegate
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter
import com.tickaroo.ui.recyclerview.delegates.MetaAdapterDelegate

/**
 * List of the ticker write screen: the ticker's news and game events as the app's other screens show
 * them; with meta info editing disabled the meta rows get no action buttons.
 */
class WriteAdapter(
    activity: Activity,
    intentStarter: ITikIntentStarter?,
    actionDelegate: ITikScreenActionDelegate?,
    metaInfoEditDisabled: Boolean
) : TikWriteAdapter(activity, intentStarter, actionDelegate) {

    init {
        val imageLoader = Tickaroo.getHttpConfig().imageLoader
        val client = TikClient.getDefaultInstance(activity)
        // There are two news event delegates: the plain one opens refs through the intent starter,
        // and the menu variant sends its actions to the action delegate.
        delegatesManager.addDelegate(NewsEventAdapterDelegate(activity, imageLoader, client, intentStarter))
        delegatesManager.addDelegate(NewsEventWithMenuAdapterDelegate(activity, imageLoader, client, actionDelegate))
        delegatesManager.addDelegate(GameEventAdapterDelegate(activity, imageLoader, intentStarter))
        // The true flag lets this MetaAdapterDelegate replace a delegate already registered for
        // VIEW_TYPE_META_INFO, where AdapterDelegatesManager would otherwise throw. Its third
        // argument is null, while the others come from the constructor and the shared image
        // loader.
        if (metaInfoEditDisabled) {
            delegatesManager.addDelegate(
                TikScreenItemsAdapter.VIEW_TYPE_META_INFO, true,
                MetaAdapterDelegate(activity, intentStarter, null, Tickaroo.getHttpConfig().imageLoader)
            )
        }
    }
}
