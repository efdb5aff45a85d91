package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AppSettingsRef. */
public interface IAppSettingsRef extends IAbstractRef {
}
