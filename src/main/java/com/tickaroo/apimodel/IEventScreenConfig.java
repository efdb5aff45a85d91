package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EventScreenConfig. */
public interface IEventScreenConfig extends IApiObject {
}
