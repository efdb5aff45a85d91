/*
 * A row type with no fields of its own; construction sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITitleRow;

/** Model class for "Tik::ApiModel::TitleRow". */
public class TitleRow extends AbstractRow implements ITitleRow {

  public static final String TypeName = "Tik::ApiModel::TitleRow";

  public TitleRow() {
    _type = TypeName;
  }
}
