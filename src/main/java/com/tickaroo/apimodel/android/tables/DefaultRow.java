/*
 * Row subtype with no added fields; only the TypeName its constructor stores in _type sets it
 * apart.
 */
package com.tickaroo.apimodel.android.tables;

import com.tickaroo.apimodel.tables.IDefaultRow;

/** Model class for "Tik::ApiModel::Tables::DefaultRow". */
public class DefaultRow extends Row implements IDefaultRow {

  public static final String TypeName = "Tik::ApiModel::Tables::DefaultRow";

  public DefaultRow() {
    _type = TypeName;
  }
}
