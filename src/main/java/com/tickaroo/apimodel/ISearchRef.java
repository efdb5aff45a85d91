package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SearchRef. */
public interface ISearchRef extends IAbstractRef {
}
