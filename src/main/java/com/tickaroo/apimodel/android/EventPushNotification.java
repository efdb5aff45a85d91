/*
 * A push notification model with no fields of its own. Its constructor only sets the inherited
 * _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IEventPushNotification;

/** Model class for "Tik::ApiModel::EventPushNotification". */
public class EventPushNotification extends ApiObject implements IEventPushNotification {

  public static final String TypeName = "Tik::ApiModel::EventPushNotification";

  public EventPushNotification() {
    _type = TypeName;
  }
}
