package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerEditRef. */
public interface ITickerEditRef extends IAbstractEditRef {
}
