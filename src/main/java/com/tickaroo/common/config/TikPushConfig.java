/*
 * Keeps one process-wide push callback in a static field.
 */
package com.tickaroo.common.config;

import com.tickaroo.common.config.callback.ITikPushCallback;

/**
 * Holds the app's push callback.
 */
public class TikPushConfig {

    /**
     * Stays null until setCallback is called, and getCallback returns null until then.
     */
    private static ITikPushCallback callback;

    public static ITikPushCallback getCallback() {
        return callback;
    }

    public static void setCallback(ITikPushCallback pushCallback) {
        callback = pushCallback;
    }
}
