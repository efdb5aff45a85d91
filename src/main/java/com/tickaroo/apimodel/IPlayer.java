package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Player. */
public interface IPlayer extends IApiObject {
}
