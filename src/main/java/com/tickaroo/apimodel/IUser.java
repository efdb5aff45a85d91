package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::User. */
public interface IUser extends IApiObject {
}
