/*
 * Empty-message row built from an array of icon items.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::IconItemEmptyMessageRow. */
public interface IIconItemEmptyMessageRow extends IAbstractRow {
  IRowIconItem[] getItems();
}
