package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ActivityIndicatorRow. */
public interface IActivityIndicatorRow extends IAbstractRow {
}
