/*
 * Shares every Row field and differs only in the TypeName its constructor stores in _type.
 */
package com.tickaroo.apimodel.android.tables;

import com.tickaroo.apimodel.tables.IHeaderRow;

/** Model class for "Tik::ApiModel::Tables::HeaderRow". */
public class HeaderRow extends Row implements IHeaderRow {

  public static final String TypeName = "Tik::ApiModel::Tables::HeaderRow";

  public HeaderRow() {
    _type = TypeName;
  }
}
