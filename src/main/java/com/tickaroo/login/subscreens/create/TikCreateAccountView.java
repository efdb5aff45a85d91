package com.tickaroo.login.subscreens.create;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.apimodel.IRegisteredUser;

/**
 * Registration screen.
 */
public interface TikCreateAccountView extends MvpLceView<IRegisteredUser> {
}
