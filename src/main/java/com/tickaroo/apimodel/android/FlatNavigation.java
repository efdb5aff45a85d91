/*
 * A navigation holding an array of navigation items, returned exactly as set. The constructor tags
 * it with TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IFlatNavigation;
import com.tickaroo.apimodel.INavigationItem;

/** Model class for "Tik::ApiModel::FlatNavigation". */
public class FlatNavigation extends AbstractNavigation implements IFlatNavigation {

  public static final String TypeName = "Tik::ApiModel::FlatNavigation";

  private INavigationItem[] items;

  public FlatNavigation() {
    _type = TypeName;
  }

  @Override
  public INavigationItem[] getItems() {
    return items;
  }

  /**
   * Stores the caller's array itself. getItems returns that same array, or null if this was never
   * called.
   */
  public void setItems(INavigationItem[] items) {
    this.items = items;
  }
}
