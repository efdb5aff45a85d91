/*
 * Starts a screen refresh through the presenter, first reporting a refresh view event to the
 * tracking callback when the refresh came from a pull rather than a load with a loading indicator.
 */
package com.tickaroo.common.ticker.delegates;

import android.view.View;

import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.ticker.presenter.ITikRefreshPresenter;
import com.tickaroo.ui.model.screen.TikScreenModel;

import java.util.HashMap;
import java.util.Map;

public class TikRefreshDelegate {


    public void refresh(View loadingView, ITikRefreshPresenter presenter, TikScreenModel screenModel, String href, boolean withLoading, String trackingInformation, boolean forcePull) {
        // The view is only a gate: when it is null, nothing is tracked or refreshed.
        if (loadingView != null) {
            // Fire tracking only on pull event
            if (TikTrackConfig.getTrackCallback() != null && !withLoading) {
                Map<String, Object> metaInfoMap = new HashMap<>(2);
                // screenModel must be non-null whenever tracking fires.
                metaInfoMap.put("identifier", screenModel.getScreen().get_id());
                TikTrackConfig.getTrackCallback().viewAppeared(trackingInformation, forcePull, ITikTrackCallback.LoadType.TYPE_REFRESH, metaInfoMap);
            }

            presenter.refresh(href, screenModel, withLoading);
        }
    }
}
