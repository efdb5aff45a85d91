/*
 * Static entry point for analytics. Calls are forwarded to the app's ITikTrackCallback when one is
 * set, and two random ids are made once per process for the app to send along with events.
 */
package com.tickaroo.common.config.track;

import com.tickaroo.apimodel.analytics.IEvent;

import java.util.Map;
import java.util.UUID;

/**
 * Holds the track callback and the device and session ids sent with analytics events.
 */
public class TikTrackConfig {

    private static ITikTrackCallback trackCallback;
    /**
     * Both ids come from random UUIDs when the class loads. They are never stored here, so each
     * new process gets a fresh device id and session id.
     */
    private static final String DEVICE_ID = UUID.randomUUID().toString();
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static ITikTrackCallback getTrackCallback() {
        return trackCallback;
    }

    public static void setTrackCallback(ITikTrackCallback callback) {
        trackCallback = callback;
    }

    /**
     * Without a callback the view is dropped silently; the same holds for log.
     */
    public static void viewAppeared(String screenName, boolean isFanMode, ITikTrackCallback.LoadType loadType, Map<String, Object> trackingInfo) {
        if (trackCallback != null) {
            trackCallback.viewAppeared(screenName, isFanMode, loadType, trackingInfo);
        }
    }

    public static void log(IEvent event) {
        if (trackCallback != null) {
            trackCallback.log(event);
        }
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
