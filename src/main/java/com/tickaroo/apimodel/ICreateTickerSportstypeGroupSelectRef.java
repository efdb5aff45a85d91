package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CreateTickerSportstypeGroupSelectRef. */
public interface ICreateTickerSportstypeGroupSelectRef extends IAbstractRef {
}
