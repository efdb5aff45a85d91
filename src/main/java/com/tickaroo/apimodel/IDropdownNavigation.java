package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::DropdownNavigation. */
public interface IDropdownNavigation extends IAbstractNavigation {
}
