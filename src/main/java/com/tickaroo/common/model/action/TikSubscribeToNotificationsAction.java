/*
 * Toolbar action that cycles the user's push subscription through the action's notification
 * channels, one step per tap. addToMenu draws one menu item whose icon and title reflect the
 * subscribed channel. dispatchToolbar advances the subscription, shows a toast, then invalidates
 * the options menu so addToMenu runs again with the new state. The push callback is fetched once
 * at construction and used by both paths, and the item only appears when that callback exists and
 * reports push as enabled.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;
import android.widget.Toast;

import com.tickaroo.apimodel.INotificationChannel;
import com.tickaroo.apimodel.ISubscribeToNotificationsAction;
import com.tickaroo.common.R;
import com.tickaroo.common.config.TikPushConfig;
import com.tickaroo.common.config.callback.ITikPushCallback;
import com.tickaroo.imageloader.common.TikIconPackLoader;

public class TikSubscribeToNotificationsAction implements ITikToolbarAction<ISubscribeToNotificationsAction> {

    private ISubscribeToNotificationsAction subscribeToNotificationsAction;
    private ITikPushCallback pushCallback;
    /**
     * Last toast shown, kept so each new toast cancels the previous one instead of queuing behind
     * it.
     */
    private Toast currentToast = null;
    private int menuItemId;

    public TikSubscribeToNotificationsAction(ISubscribeToNotificationsAction subscribeToNotificationsAction) {
        this.subscribeToNotificationsAction = subscribeToNotificationsAction;
        // Read once from the global push config; a callback registered later is not seen by this
        // instance.
        pushCallback = TikPushConfig.getCallback();
    }

    @Override
    public ISubscribeToNotificationsAction getAction() {
        return subscribeToNotificationsAction;
    }

    @Override
    public void addToMenu(Context context, Menu menu, int id, int showAsAction, ITikScreenActionDelegate screenActionDelegate) {
        // Stored before the push check, so getMenuItemId returns this id even when no item was
        // added.
        menuItemId = id;

        if (pushCallback != null && pushCallback.isPushEnabled()) {
            String icon = subscribeToNotificationsAction.getIcon();
            String title = subscribeToNotificationsAction.getTitle();

            // Starts from the action's own icon and title; each subscribed channel overrides them,
            // so the last subscribed channel in array order wins.
            for (INotificationChannel notificationChannel : subscribeToNotificationsAction.getChannels()) {
                if (pushCallback.isSubscribedFor(notificationChannel.get_id())) {
                    icon = notificationChannel.getIcon();
                    title = notificationChannel.getTitle();
                }
            }

            menu.add(0, id, id, title).setShowAsActionFlags(showAsAction).setIcon(TikIconPackLoader.getInstance().getDrawable(icon, context));
        }
    }

    @Override
    public int getMenuItemId() {
        return menuItemId;
    }

    @Override
    public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
        Context context = screenActionDelegate.getActivity();
        boolean wasAlreadySubscribed = false;

        // Example with channels A, B, C: subscribed to B moves to C, subscribed to C cancels and
        // shows the push_cancel text, and subscribed to none falls through to subscribing A, so
        // taps cycle none, A, B, C, none.
        int channelCount = subscribeToNotificationsAction.getChannels().length;

        // Switch from the subscribed channel to the next one; the last channel cancels the subscription
        for (int i = 0; i < channelCount; i++) {
            String currentChannelId = subscribeToNotificationsAction.getChannels()[i].get_id();

            // The modulo wraps the last index to 0; the last-channel branch only cancels, so that
            // wrapped value goes unused there.
            String nextChannelId = subscribeToNotificationsAction.getChannels()[(i + 1) % channelCount].get_id();
            String nextChannelTitle = subscribeToNotificationsAction.getChannels()[(i + 1) % channelCount].getTitle();

            if (pushCallback.isSubscribedFor(currentChannelId)) {
                if (i == channelCount - 1) {
                    try {
                        pushCallback.cancelSubscription(currentChannelId);

                        if (currentToast != null) {
                            currentToast.cancel();
                        }

                        String cancelString = context.getResources().getString(R.string.push_cancel);
                        currentToast = Toast.makeText(context, cancelString, Toast.LENGTH_SHORT);
                        currentToast.show();

                        // Marks the tap as handled so the fallback subscribe to channel 0 below is
                        // skipped.
                        wasAlreadySubscribed = true;
                        break;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {

                    try {
                        pushCallback.cancelSubscription(currentChannelId);
                        pushCallback.subscribeTo(nextChannelId);

                        if (currentToast != null) {
                            currentToast.cancel();
                        }

                        currentToast = Toast.makeText(context, nextChannelTitle, Toast.LENGTH_SHORT);

                        currentToast = Toast.makeText(context, nextChannelTitle, Toast.LENGTH_SHORT);
                        currentToast.show();

                        wasAlreadySubscribed = true;
                        break;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }

        // Reached when no listed channel is subscribed, or when a cancel or subscribe above threw
        // and was printed. With an empty channel array the [0] access throws and is printed by the
        // catch.
        if (!wasAlreadySubscribed) {
            try {
                pushCallback.subscribeTo(subscribeToNotificationsAction.getChannels()[0].get_id());

                if (currentToast != null) {
                    currentToast.cancel();
                }

                currentToast = Toast.makeText(context, subscribeToNotificationsAction.getChannels()[0].getTitle(), Toast.LENGTH_SHORT);
                currentToast.show();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Makes Android rebuild the options menu so addToMenu redraws the icon and title from the
        // new subscription.
        screenActionDelegate.getActivity().invalidateOptionsMenu();
    }
}
