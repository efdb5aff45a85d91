/*
 * Action shown in a menu with icon, title, subtitle and selected flag.
 */
package com.tickaroo.apimodel;

/** API model type MenuAction. */
public interface IMenuAction extends IAbstractAction {
  String getIcon();

  boolean getSelected();

  String getSubtitle();

  String getTitle();
}
