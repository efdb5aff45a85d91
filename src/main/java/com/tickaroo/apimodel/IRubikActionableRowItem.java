/*
 * Row item that wraps another row item together with an array of actions for it.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RubikActionableRowItem. */
public interface IRubikActionableRowItem extends IAbstractRowItem {
  IAbstractAction[] getActions();

  IAbstractRowItem getItem();
}
