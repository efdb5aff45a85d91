/*
 * An action holding an icon, a title and an array of INotificationChannel entries, tagged with its
 * type string in the inherited _type at construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.INotificationChannel;
import com.tickaroo.apimodel.ISubscribeToNotificationsAction;

/** Model class for "Tik::ApiModel::SubscribeToNotificationsAction". */
public class SubscribeToNotificationsAction extends AbstractAction implements ISubscribeToNotificationsAction {

  public static final String TypeName = "Tik::ApiModel::SubscribeToNotificationsAction";

  private INotificationChannel[] channels;
  private String icon;
  private String title;

  public SubscribeToNotificationsAction() {
    _type = TypeName;
  }

  @Override
  public INotificationChannel[] getChannels() {
    return channels;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  /**
   * Keeps the caller's array reference, not a copy, so the channel list changes after this call if
   * the caller edits that array.
   */
  public void setChannels(INotificationChannel[] channels) {
    this.channels = channels;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
