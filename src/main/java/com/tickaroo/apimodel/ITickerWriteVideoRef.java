package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerWriteVideoRef. */
public interface ITickerWriteVideoRef extends IAbstractRef {
}
