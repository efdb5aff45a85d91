/*
 * Ticker write presenter that, before the first load of a ticker write ref, plugs in a screen
 * provider made by the AmateurFactory. All loading then runs in TikWritePresenter.
 */
package com.tickaroo.common.amateure.ui.ticker

import com.tickaroo.apimodel.IAbstractEditRef
import com.tickaroo.apimodel.ITickerWriteRef
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.rubik.ui.amateur.AmateurFactory
import com.tickaroo.ticker.write.TikWritePresenter

/**
 * Ticker write presenter of the amateure app: its write screen provider comes from the amateur factory.
 */
class WritePresenter(
    tickarooApi: ITickarooApi,
    private val amateurFactory: AmateurFactory,
    intentStarter: ITikIntentStarter,
    actionDelegate: ITikScreenActionDelegate
) : TikWritePresenter(intentStarter, tickarooApi, actionDelegate) {

    override fun loadData(ref: IAbstractEditRef, pullToRefresh: Boolean) {
        // The provider is made only once, on the first load of an ITickerWriteRef, and later loads
        // and refreshes reuse it. For other ref kinds it stays as the base class has it. It is set
        // before super.loadData so that this load already sees it.
        if (screenProvider == null && ref is ITickerWriteRef) {
            screenProvider = amateurFactory.newTickerWriteScreenProvider(ref)
        }
        super.loadData(ref, pullToRefresh)
    }
}
