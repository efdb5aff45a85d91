package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Success. */
public interface ISuccess extends IApiObject {
}
