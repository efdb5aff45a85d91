/*
 * Row pairing a key string with an array of simple row items.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MetaInfoItemsRow. */
public interface IMetaInfoItemsRow extends IAbstractRow {
  String getKey();

  ISimpleRowItem[] getValues();
}
