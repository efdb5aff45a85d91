package com.tickaroo.login.subscreens.tickaroo

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.tickaroo.apimodel.IRegisteredUser

/**
 * Email and password login screen.
 */
interface TikTickarooLoginView : MvpLceView<IRegisteredUser>
