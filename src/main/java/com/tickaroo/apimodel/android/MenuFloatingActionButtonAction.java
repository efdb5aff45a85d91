/*
 * An action pairing an icon name and a gravity with a nested menu, each stored as passed and null
 * until set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.Gravity;
import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IMenuFloatingActionButtonAction;

/** Model class for "Tik::ApiModel::MenuFloatingActionButtonAction". */
public class MenuFloatingActionButtonAction extends AbstractAction implements IMenuFloatingActionButtonAction {

  public static final String TypeName = "Tik::ApiModel::MenuFloatingActionButtonAction";

  private Gravity gravity;
  private String icon;
  private IMenu menu;

  public MenuFloatingActionButtonAction() {
    _type = TypeName;
  }

  @Override
  public Gravity getGravity() {
    return gravity;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  public void setGravity(Gravity gravity) {
    this.gravity = gravity;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  /**
   * Declared by the interface, unlike the gravity and icon setters, so code holding the interface
   * type can swap the menu.
   */
  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }
}
