package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerEventFilterAction. */
public interface ITickerEventFilterAction extends IAbstractAction {
}
