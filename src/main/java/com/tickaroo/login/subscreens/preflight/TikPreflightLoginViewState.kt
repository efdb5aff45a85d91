package com.tickaroo.login.subscreens.preflight

import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.apimodel.IApiObject

/**
 * Also keeps whether the unknown-email hint is shown.
 */
class TikPreflightLoginViewState : RetainingLceViewState<IApiObject, TikPreflightLoginView>() {
    var unknownEmailVisible: Boolean = false
}
