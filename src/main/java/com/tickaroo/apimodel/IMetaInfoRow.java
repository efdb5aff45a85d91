/*
 * Key-value row with icon, sub-value and an array of actions.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MetaInfoRow. */
public interface IMetaInfoRow extends IAbstractRow {
  IAbstractAction[] getActions();

  String getIcon();

  String getKey();

  String getSubValue();

  String getValue();
}
