package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TabRowItem. */
public interface ITabRowItem extends IAbstractRowItem {
}
