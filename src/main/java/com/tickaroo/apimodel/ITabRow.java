package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TabRow. */
public interface ITabRow extends IAbstractRow {
}
