package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ApiClientConfig. */
public interface IApiClientConfig extends IApiObject {
}
