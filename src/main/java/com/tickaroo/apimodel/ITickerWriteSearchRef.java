package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerWriteSearchRef. */
public interface ITickerWriteSearchRef extends IAbstractRef {
}
