package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CreateTickerRef. */
public interface ICreateTickerRef extends IAbstractRef {
}
