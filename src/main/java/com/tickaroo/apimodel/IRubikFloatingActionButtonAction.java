/*
 * IRubikAction for a floating button that adds an icon string and a Gravity value.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RubikFloatingActionButtonAction. */
public interface IRubikFloatingActionButtonAction extends IAbstractAction, IRubikAction {
  Gravity getGravity();

  String getIcon();
}
