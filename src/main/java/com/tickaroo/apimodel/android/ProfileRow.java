/*
 * Row model with no added fields; construction only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IProfileRow;

/** Model class for "Tik::ApiModel::ProfileRow". */
public class ProfileRow extends AbstractRow implements IProfileRow {

  public static final String TypeName = "Tik::ApiModel::ProfileRow";

  public ProfileRow() {
    _type = TypeName;
  }
}
