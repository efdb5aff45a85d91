/*
 * A row holding an array of IDefaultRow entries plus a _cacheKey string, tagged with its type
 * string in the inherited _type on construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITableRow;
import com.tickaroo.apimodel.tables.IDefaultRow;

/** Model class for "Tik::ApiModel::TableRow". */
public class TableRow extends AbstractRow implements ITableRow {

  public static final String TypeName = "Tik::ApiModel::TableRow";

  private String _cacheKey;
  private IDefaultRow[] items;

  public TableRow() {
    _type = TypeName;
  }

  @Override
  public String get_cacheKey() {
    return _cacheKey;
  }

  @Override
  public IDefaultRow[] getItems() {
    return items;
  }

  public void set_cacheKey(String _cacheKey) {
    this._cacheKey = _cacheKey;
  }

  /**
   * Stores the array reference as given; both fields stay null until set.
   */
  public void setItems(IDefaultRow[] items) {
    this.items = items;
  }
}
