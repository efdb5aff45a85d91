/*
 * Lets the app report whether push is on and subscribe or unsubscribe a channel, named by its id
 * string.
 */
package com.tickaroo.common.config.callback;

/**
 * App hook for push channel subscriptions.
 */
public interface ITikPushCallback {

    boolean isPushEnabled();

    boolean isSubscribedFor(String channelId);

    void subscribeTo(String channelId);

    void cancelSubscription(String channelId);
}
