/*
 * Table row holding appearance strings, an array of IColumn cells and an IAbstractRef; IRow offers
 * the getters, and the setters here fill the row.
 */
package com.tickaroo.apimodel.android.tables;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.apimodel.tables.IColumn;
import com.tickaroo.apimodel.tables.IRow;

/** Model class for "Tik::ApiModel::Tables::Row". */
public class Row extends ApiObject implements IRow {

  public static final String TypeName = "Tik::ApiModel::Tables::Row";

  private String[] appearance;
  /**
   * getItems hands out this array itself, so edits to it show in the row; it is null until
   * setItems is called.
   */
  private IColumn[] items;
  private IAbstractRef ref;

  public Row() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public IColumn[] getItems() {
    return items;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setItems(IColumn[] items) {
    this.items = items;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }
}
