package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::HomeRef. */
public interface IHomeRef extends IAbstractRef {
}
