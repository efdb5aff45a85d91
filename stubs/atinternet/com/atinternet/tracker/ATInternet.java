// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker, not served): trackers kept in memory, no network.
package com.atinternet.tracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Hands out named trackers and keeps the opt-out flag (also stored where the SDK stores it). */
public class ATInternet {

    private static final ATInternet INSTANCE = new ATInternet();
    private static volatile boolean optedOut;

    private final Map<String, Tracker> trackers = new HashMap<>();

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    public synchronized Tracker getTracker(String name) {
        Tracker tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(name, tracker);
        }
        return tracker;
    }

    public static void optOut(Context context, boolean enabled) {
        optedOut = enabled;
        context.getSharedPreferences("ATPreferencesKey", Context.MODE_PRIVATE).edit()
                .putBoolean("ATDoNotTrackEnabled", enabled).apply();
    }

    public static boolean optOutEnabled() {
        return optedOut;
    }
}
