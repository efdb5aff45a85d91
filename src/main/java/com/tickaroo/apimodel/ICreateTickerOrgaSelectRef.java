package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CreateTickerOrgaSelectRef. */
public interface ICreateTickerOrgaSelectRef extends IAbstractRef {
}
