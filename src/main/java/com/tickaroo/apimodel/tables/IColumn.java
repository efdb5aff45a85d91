/*
 * Read-only view of a table column: it declares getters only, so it offers no way to change the
 * column.
 */
package com.tickaroo.apimodel.tables;

import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.TableColumnVisibility;

/** API model type Tik::ApiModel::Tables::Column. */
public interface IColumn extends IApiObject {
  String[] getAppearance();

  String getIcon();

  IImage getImage();

  String getValue();

  TableColumnVisibility getVisibility();
}
