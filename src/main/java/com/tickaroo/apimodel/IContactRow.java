/*
 * Row whose content is an array of generic row items.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ContactRow. */
public interface IContactRow extends IAbstractRow {
  IAbstractRowItem[] getItems();
}
