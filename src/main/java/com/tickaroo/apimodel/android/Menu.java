/*
 * A menu object holding an array of menu actions. The array is stored and returned by reference,
 * and it stays null until setItems.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IMenuAction;

/** Model class for "Tik::ApiModel::Menu". */
public class Menu extends ApiObject implements IMenu {

  public static final String TypeName = "Tik::ApiModel::Menu";

  private IMenuAction[] items;

  public Menu() {
    _type = TypeName;
  }

  @Override
  public IMenuAction[] getItems() {
    return items;
  }

  public void setItems(IMenuAction[] items) {
    this.items = items;
  }
}
