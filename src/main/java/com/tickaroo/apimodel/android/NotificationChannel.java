/*
 * Plain value holder for a notification channel's id, icon and title; fields stay null until their
 * setters run and are returned unchanged.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.INotificationChannel;

/** Model class for "Tik::ApiModel::NotificationChannel". */
public class NotificationChannel extends ApiObject implements INotificationChannel {

  public static final String TypeName = "Tik::ApiModel::NotificationChannel";

  private String _id;
  private String icon;
  private String title;

  public NotificationChannel() {
    _type = TypeName;
  }

  @Override
  public String get_id() {
    return _id;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
