/*
 * Row with an array of default table rows and a string cache key.
 */
package com.tickaroo.apimodel;

import com.tickaroo.apimodel.tables.IDefaultRow;

/** API model type Tik::ApiModel::TableRow. */
public interface ITableRow extends IAbstractRow {
  String get_cacheKey();

  IDefaultRow[] getItems();
}
