package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MediaMetadata. */
public interface IMediaMetadata extends IApiObject {
}
