package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ShortTickerList. */
public interface IShortTickerList extends IApiObject {
}
