package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TreeNavigationItem. */
public interface ITreeNavigationItem extends IApiObject {
}
