package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EventSharingPage. */
public interface IEventSharingPage extends IApiObject {
}
