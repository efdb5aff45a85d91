/*
 * TikTrackConfig forwards viewAppeared and log calls here when a callback is set.
 */
package com.tickaroo.common.config.track;

import com.tickaroo.apimodel.analytics.IEvent;

import java.util.Map;

/**
 * App hook for tracking screen views and events.
 */
public interface ITikTrackCallback {

    /**
     * Tells a first load of a view apart from a refresh.
     */
    enum LoadType {
        TYPE_LOAD, TYPE_REFRESH
    }

    void viewAppeared(String screenName, boolean isFanMode, LoadType loadType, Map<String, Object> trackingInfo);

    void event(String category, String action, boolean isFanMode);

    void log(IEvent event);
}
