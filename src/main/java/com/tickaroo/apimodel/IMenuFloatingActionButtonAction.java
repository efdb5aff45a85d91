/*
 * Action with an icon and a Gravity that also carries its own menu.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MenuFloatingActionButtonAction. */
public interface IMenuFloatingActionButtonAction extends IAbstractAction, IMenuable {
  Gravity getGravity();

  String getIcon();
}
