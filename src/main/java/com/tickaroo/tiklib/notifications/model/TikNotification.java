/*
 * Immutable holder of one message and its title as read back from storage; either value is null
 * when it was stored as null.
 */
package com.tickaroo.tiklib.notifications.model;

/** One stored push message. */
public class TikNotification {

    private final String message;
    private final String title;

    public TikNotification(String message, String title) {
        this.message = message;
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
