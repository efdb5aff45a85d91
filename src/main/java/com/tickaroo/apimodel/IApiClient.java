package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ApiClient. */
public interface IApiClient extends IApiObject {
}
