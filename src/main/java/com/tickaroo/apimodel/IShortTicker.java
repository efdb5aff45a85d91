package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ShortTicker. */
public interface IShortTicker extends IApiObject {
}
