/*
 * A highlight row holding an array of highlight items, which is set and read through a plain
 * accessor pair after the constructor sets _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractHighlightItem;
import com.tickaroo.apimodel.ITeamGameHighlightRow;

/** Model class for "Tik::ApiModel::TeamGameHighlightRow". */
public class TeamGameHighlightRow extends AbstractHighlightRow implements ITeamGameHighlightRow {

  public static final String TypeName = "Tik::ApiModel::TeamGameHighlightRow";

  /**
   * Null until setItems is called; the getter returns this same array rather than a copy, so
   * changes a caller makes to it show up here.
   */
  private IAbstractHighlightItem[] items;

  public TeamGameHighlightRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractHighlightItem[] getItems() {
    return items;
  }

  public void setItems(IAbstractHighlightItem[] items) {
    this.items = items;
  }
}
