package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TabbedTableRowItem. */
public interface ITabbedTableRowItem extends IAbstractRowItem {
}
