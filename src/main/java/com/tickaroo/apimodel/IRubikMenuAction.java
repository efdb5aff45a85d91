/*
 * Action usable as a bar, menu and IRubikAction, adding one internal string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RubikMenuAction. */
public interface IRubikMenuAction extends IAbstractAction, IBarAction, IMenuAction, IRubikAction {
  String getInternal();
}
