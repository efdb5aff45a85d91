/*
 * Keeps one JSON group per (category, id) pair as a string in a private preferences file, each
 * group holding a numeric notification id and an array of message/title entries.
 * insertNotification creates a group on first use, taking its id from a counter kept in the same
 * file, and appends to it. getNotifications parses the group back into model objects, and
 * clearNotifications deletes it. All public methods synchronize on the single shared instance, so
 * a group's read-modify-write does not interleave within the process.
 */
package com.tickaroo.tiklib.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.tickaroo.tiklib.notifications.model.TikNotification;
import com.tickaroo.tiklib.notifications.model.TikNotificationGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Keeps the push messages shown per (category, id) in SharedPreferences until they are cleared. */
public class TikNotificationSaver {

    private static final String PREFS = "tik_notifications";
    private static final String KEY_NEXT_ID = "next_notification_id";
    /**
     * A single process-wide instance, created lazily from the first context passed in; contexts
     * passed later are ignored.
     */
    private static TikNotificationSaver instance;

    private final SharedPreferences prefs;

    private TikNotificationSaver(Context context) {
        // The application context is used, so the stored preferences do not keep the caller's own
        // context alive.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized TikNotificationSaver instance(Context context) {
        if (instance == null) {
            instance = new TikNotificationSaver(context);
        }
        return instance;
    }

    private static String key(String id, int category) {
        // Example: category 3 and id "abc" give "group_3_abc"; a null id gives "group_3_null".
        return "group_" + category + "_" + id;
    }

    /**
     * Returns null both when nothing is stored and when the stored text is not valid JSON, so
     * callers treat corrupt data like a missing group.
     */
    private JSONObject readGroup(String id, int category) {
        String raw = prefs.getString(key(id, category), null);
        if (raw == null) {
            return null;
        }
        try {
            return new JSONObject(raw);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Stores the message and returns the notification id of its group. */
    public synchronized int insertNotification(String message, String title, String id, int category) {
        try {
            JSONObject group = readGroup(id, category);
            if (group == null) {
                // The counter starts at 1 and is bumped before the group is saved, so the first
                // new group gets 1 and the next gets 2; clearing a group never lowers the counter,
                // so ids are not reused.
                int next = prefs.getInt(KEY_NEXT_ID, 1);
                prefs.edit().putInt(KEY_NEXT_ID, next + 1).apply();
                group = new JSONObject();
                group.put("id", next);
                group.put("messages", new JSONArray());
            }
            JSONObject entry = new JSONObject();
            // JSONObject.NULL is stored instead of a Java null, because put with null would remove
            // the key; getNotifications turns it back into null through isNull.
            entry.put("message", message == null ? JSONObject.NULL : message);
            entry.put("title", title == null ? JSONObject.NULL : title);
            group.getJSONArray("messages").put(entry);
            prefs.edit().putString(key(id, category), group.toString()).apply();
            // An existing group keeps its first id, so every message of a pair reports the same
            // id; 0 comes back when any JSON step throws, including a stored group without a
            // messages array.
            return group.getInt("id");
        } catch (JSONException e) {
            return 0;
        }
    }

    public synchronized TikNotificationGroup getNotifications(String id, int category) {
        List<TikNotification> list = new ArrayList<>();
        JSONObject group = readGroup(id, category);
        if (group == null) {
            // -1 means no group is stored or the stored text could not be parsed.
            return new TikNotificationGroup(-1, list);
        }
        JSONArray messages = group.optJSONArray("messages");
        if (messages != null) {
            for (int i = 0; i < messages.length(); i++) {
                // Entries that are not objects are skipped, so they do not fail the whole read;
                // messages come out in insertion order.
                JSONObject entry = messages.optJSONObject(i);
                if (entry != null) {
                    list.add(new TikNotification(entry.isNull("message") ? null : entry.optString("message"),
                            entry.isNull("title") ? null : entry.optString("title")));
                }
            }
        }
        return new TikNotificationGroup(group.optInt("id", -1), list);
    }

    public synchronized void clearNotifications(String id, int category) {
        // Only this group is removed; the id counter is left unchanged.
        prefs.edit().remove(key(id, category)).apply();
    }
}
