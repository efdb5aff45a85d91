package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerWriteVideoClipRef. */
public interface ITickerWriteVideoClipRef extends IAbstractRef {
}
