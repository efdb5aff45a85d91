/*
 * Row item adding no state; its constructor only assigns TypeName to the inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowIconItem;

/** Model class for "Tik::ApiModel::RowIconItem". */
public class RowIconItem extends AbstractRowItem implements IRowIconItem {

  public static final String TypeName = "Tik::ApiModel::RowIconItem";

  public RowIconItem() {
    _type = TypeName;
  }
}
