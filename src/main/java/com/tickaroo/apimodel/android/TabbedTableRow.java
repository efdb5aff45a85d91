/*
 * A row with no added fields; its constructor only stamps the TabbedTableRow type string into the
 * inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITabbedTableRow;

/** Model class for "Tik::ApiModel::TabbedTableRow". */
public class TabbedTableRow extends AbstractRow implements ITabbedTableRow {

  public static final String TypeName = "Tik::ApiModel::TabbedTableRow";

  public TabbedTableRow() {
    _type = TypeName;
  }
}
