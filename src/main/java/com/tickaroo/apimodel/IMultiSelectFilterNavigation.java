package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MultiSelectFilterNavigation. */
public interface IMultiSelectFilterNavigation extends IAbstractNavigation {
}
