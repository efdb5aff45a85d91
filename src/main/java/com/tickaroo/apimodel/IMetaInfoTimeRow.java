/*
 * Row pairing a key with a long value and an array of actions.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MetaInfoTimeRow. */
public interface IMetaInfoTimeRow extends IAbstractRow {
  IAbstractAction[] getActions();

  String getKey();

  long getValue();
}
