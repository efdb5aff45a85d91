/*
 * Reload entry point taking a url, the current screen model and a flag for showing loading.
 */
package com.tickaroo.common.ticker.presenter;

import com.tickaroo.ui.model.screen.TikScreenModel;

/**
 * A presenter that reloads its screen from a url.
 */
public interface ITikRefreshPresenter {

    void refresh(String href, TikScreenModel screenModel, boolean withLoading);
}
