/*
 * A row type with no fields of its own; the constructor only sets the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITabRow;

/** Model class for "Tik::ApiModel::TabRow". */
public class TabRow extends AbstractRow implements ITabRow {

  public static final String TypeName = "Tik::ApiModel::TabRow";

  public TabRow() {
    _type = TypeName;
  }
}
