package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::UserDetailInfo. */
public interface IUserDetailInfo extends IApiObject {
}
