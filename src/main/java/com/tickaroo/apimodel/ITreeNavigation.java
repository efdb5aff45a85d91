package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TreeNavigation. */
public interface ITreeNavigation extends IAbstractNavigation {
}
