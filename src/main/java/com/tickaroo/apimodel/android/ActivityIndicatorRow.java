/*
 * Row with no fields beyond AbstractRow's; only its _type distinguishes it when written or
 * compared.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IActivityIndicatorRow;

/** Model class for "Tik::ApiModel::ActivityIndicatorRow". */
public class ActivityIndicatorRow extends AbstractRow implements IActivityIndicatorRow {

  public static final String TypeName = "Tik::ApiModel::ActivityIndicatorRow";

  public ActivityIndicatorRow() {
    _type = TypeName;
  }
}
