/*
 * A row item with no fields of its own; the constructor only writes its type string into the
 * inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITabbedTableRowItem;

/** Model class for "Tik::ApiModel::TabbedTableRowItem". */
public class TabbedTableRowItem extends AbstractRowItem implements ITabbedTableRowItem {

  public static final String TypeName = "Tik::ApiModel::TabbedTableRowItem";

  public TabbedTableRowItem() {
    _type = TypeName;
  }
}
