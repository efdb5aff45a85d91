package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AuthCode. */
public interface IAuthCode extends IApiObject {
}
