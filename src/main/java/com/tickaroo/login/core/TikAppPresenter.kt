package com.tickaroo.login.core

import com.christianbahl.appkit.rx.presenter.CBLceRxPresenter
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.tickaroo.common.http.api.ITickarooApi

/**
 * Base presenter of the login screens: loads through the Tickaroo API.
 */
open class TikAppPresenter<V : MvpLceView<M>, M>(protected val tickarooApi: ITickarooApi) : CBLceRxPresenter<V, M>()
