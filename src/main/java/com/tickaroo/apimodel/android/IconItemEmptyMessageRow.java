/*
 * A row holding an array of icon items, tagged with TypeName in the inherited _type on
 * construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IIconItemEmptyMessageRow;
import com.tickaroo.apimodel.IRowIconItem;

/** Model class for "Tik::ApiModel::IconItemEmptyMessageRow". */
public class IconItemEmptyMessageRow extends AbstractRow implements IIconItemEmptyMessageRow {

  public static final String TypeName = "Tik::ApiModel::IconItemEmptyMessageRow";

  private IRowIconItem[] items;

  public IconItemEmptyMessageRow() {
    _type = TypeName;
  }

  @Override
  public IRowIconItem[] getItems() {
    return items;
  }

  /**
   * Keeps the passed array itself. getItems returns that same array, or null when this was never
   * called.
   */
  public void setItems(IRowIconItem[] items) {
    this.items = items;
  }
}
