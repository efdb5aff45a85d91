/*
 * Bar action with a title and an icon that offers an array of notification channels.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SubscribeToNotificationsAction. */
public interface ISubscribeToNotificationsAction extends IAbstractAction, IBarAction {
  INotificationChannel[] getChannels();

  String getIcon();

  String getTitle();
}
