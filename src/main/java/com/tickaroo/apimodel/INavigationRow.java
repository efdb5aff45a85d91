package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::NavigationRow. */
public interface INavigationRow extends IAbstractRow {
}
