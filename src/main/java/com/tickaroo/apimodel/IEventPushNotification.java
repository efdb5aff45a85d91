package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EventPushNotification. */
public interface IEventPushNotification extends IApiObject {
}
