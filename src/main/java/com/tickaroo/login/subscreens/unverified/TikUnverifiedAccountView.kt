/*
 * Mosby load/content/error view whose content is an IRegisteredUser, plus one extra indicator
 * call.
 */
package com.tickaroo.login.subscreens.unverified

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.tickaroo.apimodel.IRegisteredUser

/**
 * Screen of an account waiting for its email verification.
 */
interface TikUnverifiedAccountView : MvpLceView<IRegisteredUser> {
    fun showSentIndicator()
}
