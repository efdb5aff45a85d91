package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ConferenceConfig. */
public interface IConferenceConfig extends IApiObject {
}
