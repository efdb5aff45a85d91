/*
 * Event row model adding no fields; its constructor only sets the type tag to its own TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractEventRow;

/** Model class for "Tik::ApiModel::AbstractEventRow". */
public class AbstractEventRow extends AbstractRow implements IAbstractEventRow {

  public static final String TypeName = "Tik::ApiModel::AbstractEventRow";

  public AbstractEventRow() {
    _type = TypeName;
  }
}
