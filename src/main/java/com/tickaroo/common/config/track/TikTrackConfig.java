package com.tickaroo.common.config.track;

import android.content.Context;
import android.content.SharedPreferences;

import com.tickaroo.apimodel.analytics.IEvent;

import java.util.Map;
import java.util.UUID;

/**
 * Holds the track callback and the device and session ids sent with analytics events. The device
 * id is kept in the app's preferences, so it stays the same across launches; the session id is
 * new for each launch.
 */
public class TikTrackConfig {

    private static ITikTrackCallback trackCallback;
    private static final String PREFS = "tik_track_config";
    private static final String KEY_DEVICE_ID = "device_id";
    private static String deviceId = UUID.randomUUID().toString();
    private static final String SESSION_ID = UUID.randomUUID().toString();

    /** Reads the device id stored by an earlier launch, or stores this launch's one. */
    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        deviceId = prefs.getString(KEY_DEVICE_ID, deviceId);
        prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public static ITikTrackCallback getTrackCallback() {
        return trackCallback;
    }

    public static void setTrackCallback(ITikTrackCallback callback) {
        trackCallback = callback;
    }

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
        return deviceId;
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
