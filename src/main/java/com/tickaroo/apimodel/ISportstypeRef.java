package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SportstypeRef. */
public interface ISportstypeRef extends IAbstractRef {
}
