/*
 * Row with an array of icon items and an important flag.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::IconsRow. */
public interface IIconsRow extends IAbstractRow {
  boolean getImportant();

  IRowIconItem[] getItems();
}
