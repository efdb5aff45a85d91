package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MicroLiveConfig. */
public interface IMicroLiveConfig extends IApiObject {
}
