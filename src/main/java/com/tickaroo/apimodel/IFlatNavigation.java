/*
 * Navigation that lists its entries as an array of navigation items.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::FlatNavigation. */
public interface IFlatNavigation extends IAbstractNavigation {
  INavigationItem[] getItems();
}
