package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TabbedTableRow. */
public interface ITabbedTableRow extends IAbstractRow {
}
