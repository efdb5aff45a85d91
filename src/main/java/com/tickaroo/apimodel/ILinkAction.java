/*
 * Action serving as both bar and menu action, pointing to a reference with display fields.
 */
package com.tickaroo.apimodel;


/** API model type Tik::ApiModel::LinkAction. */
public interface ILinkAction extends IAbstractAction, IBarAction, IMenuAction {
  String getIcon();

  IAbstractRef getRef();

  boolean getSelected();

  String getSubtitle();

  String getTitle();
}
