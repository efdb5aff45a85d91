package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerList. */
public interface ITickerList extends IApiObject {
}
