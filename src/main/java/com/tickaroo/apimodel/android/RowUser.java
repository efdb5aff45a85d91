/*
 * Row item adding no state; the constructor only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IRowUser;

/** Model class for "Tik::ApiModel::RowUser". */
public class RowUser extends AbstractRowItem implements IRowUser {

  public static final String TypeName = "Tik::ApiModel::RowUser";

  public RowUser() {
    _type = TypeName;
  }
}
