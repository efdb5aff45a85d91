/*
 * Declares no row data of its own; constructing it only assigns this TypeName to _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILoadPrevRow;

/** Model class for "Tik::ApiModel::LoadPrevRow". */
public class LoadPrevRow extends AbstractRow implements ILoadPrevRow {

  public static final String TypeName = "Tik::ApiModel::LoadPrevRow";

  public LoadPrevRow() {
    _type = TypeName;
  }
}
