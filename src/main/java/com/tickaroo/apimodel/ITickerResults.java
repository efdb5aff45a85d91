package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerResults. */
public interface ITickerResults extends IApiObject {
}
