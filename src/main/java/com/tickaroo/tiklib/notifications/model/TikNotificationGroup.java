/*
 * Immutable pairing of a notification id with its messages; the list is kept as passed, not
 * copied, so changes by its creator or through getNotificationList show through.
 */
package com.tickaroo.tiklib.notifications.model;

import java.util.List;

/** The stored messages of one notification; notificationId is -1 when nothing is stored. */
public class TikNotificationGroup {

    private final int notificationId;
    private final List<TikNotification> notificationList;

    public TikNotificationGroup(int notificationId, List<TikNotification> notificationList) {
        this.notificationId = notificationId;
        this.notificationList = notificationList;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public List<TikNotification> getNotificationList() {
        return notificationList;
    }
}
