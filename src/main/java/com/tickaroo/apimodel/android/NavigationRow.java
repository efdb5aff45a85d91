/*
 * Row model with no fields of its own; the constructor overrides whatever _type the AbstractRow
 * constructor left with this TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.INavigationRow;

/** Model class for "Tik::ApiModel::NavigationRow". */
public class NavigationRow extends AbstractRow implements INavigationRow {

  public static final String TypeName = "Tik::ApiModel::NavigationRow";

  public NavigationRow() {
    _type = TypeName;
  }
}
