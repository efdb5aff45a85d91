package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UserTickerPermission. */
public interface IUserTickerPermission extends IApiObject {
}
