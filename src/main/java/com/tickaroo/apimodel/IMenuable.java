/*
 * Mixin giving an object a menu that can be replaced.
 */
package com.tickaroo.apimodel;

/** API model type Menuable. */
public interface IMenuable extends IApiObject {
  IMenu getMenu();

  void setMenu(IMenu menu);
}
