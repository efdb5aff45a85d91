package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::VideoMetadata. */
public interface IVideoMetadata extends IApiObject {
}
