package com.tickaroo.login.subscreens.preflight

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.tickaroo.apimodel.IApiObject

/**
 * Screen that checks whether an email belongs to an account before login.
 */
interface TikPreflightLoginView : MvpLceView<IApiObject> {
    /** unknown = true when no account has this email. */
    fun emailValidated(unknown: Boolean)
}
