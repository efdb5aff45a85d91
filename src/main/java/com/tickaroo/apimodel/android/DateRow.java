/*
 * A TimeRow subtype with no own fields. Assigning after the implicit super() call makes TypeName
 * the final _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IDateRow;

/** Model class for "Tik::ApiModel::DateRow". */
public class DateRow extends TimeRow implements IDateRow {

  public static final String TypeName = "Tik::ApiModel::DateRow";

  public DateRow() {
    _type = TypeName;
  }
}
