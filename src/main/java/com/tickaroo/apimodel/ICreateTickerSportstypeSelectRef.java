package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CreateTickerSportstypeSelectRef. */
public interface ICreateTickerSportstypeSelectRef extends IAbstractRef {
}
