package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerMediaDetailRef. */
public interface ITickerMediaDetailRef extends IAbstractRef {
}
