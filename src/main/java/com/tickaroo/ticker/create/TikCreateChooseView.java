package com.tickaroo.ticker.create;

import com.tickaroo.common.model.action.ITikScreenActionDelegate;
import com.tickaroo.rubik.mvp.MvpLceContextView;
import com.tickaroo.ui.model.screen.TikScreenModel;

/** View of the screen where the user chooses what kind of ticker to create. */
public interface TikCreateChooseView extends MvpLceContextView<TikScreenModel>, ITikScreenActionDelegate {
}
