package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OfflineUrlRef. */
public interface IOfflineUrlRef extends IAbstractRef {
}
