/*
 * The Handler<Boolean> given to subscribe and unSubscribe receives the outcome, while
 * isPushEnabled and isSubscribed answer synchronously.
 */
package com.tickaroo.rubik;

/** Push channel subscriptions as the app offers them to Rubik. */
public interface IPushManager {
    boolean isPushEnabled();

    void subscribe(String channel, Handler<Boolean> handler);

    void unSubscribe(String channel, Handler<Boolean> handler);

    boolean isSubscribed(String channel);
}
