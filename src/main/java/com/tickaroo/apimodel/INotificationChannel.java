/*
 * Read-only channel description: an id from get_id plus icon and title strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::NotificationChannel. */
public interface INotificationChannel extends IApiObject {
  String get_id();

  String getIcon();

  String getTitle();
}
