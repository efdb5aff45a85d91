/*
 * A row with an array of icon items and an important flag. The constructor tags it with TypeName
 * in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IIconsRow;
import com.tickaroo.apimodel.IRowIconItem;

/** Model class for "Tik::ApiModel::IconsRow". */
public class IconsRow extends AbstractRow implements IIconsRow {

  public static final String TypeName = "Tik::ApiModel::IconsRow";

  /**
   * A primitive that reads false until setImportant(true), independent of whether items is set.
   */
  private boolean important;
  /**
   * Stored by reference, so later edits to the caller's array show through getItems.
   */
  private IRowIconItem[] items;

  public IconsRow() {
    _type = TypeName;
  }

  @Override
  public boolean getImportant() {
    return important;
  }

  @Override
  public IRowIconItem[] getItems() {
    return items;
  }

  public void setImportant(boolean important) {
    this.important = important;
  }

  public void setItems(IRowIconItem[] items) {
    this.items = items;
  }
}
