package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::BoolValue. */
public interface IBoolValue extends IApiObject {
}
