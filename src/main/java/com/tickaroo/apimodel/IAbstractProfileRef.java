package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractProfileRef. */
public interface IAbstractProfileRef extends IAbstractRef {
}
