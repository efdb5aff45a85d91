package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CreateTickerCustomTemplateSelectRef. */
public interface ICreateTickerCustomTemplateSelectRef extends IAbstractRef {
}
