package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Sharing. */
public interface ISharing extends IApiObject {
}
