package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Location. */
public interface ILocation extends IApiObject {
}
