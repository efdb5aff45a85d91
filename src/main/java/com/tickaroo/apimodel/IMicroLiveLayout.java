package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MicroLiveLayout. */
public interface IMicroLiveLayout extends IApiObject {
}
