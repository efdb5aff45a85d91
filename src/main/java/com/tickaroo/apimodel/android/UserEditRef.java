/*
 * An edit-reference without fields of its own; the constructor sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUserEditRef;

/** Model class for "Tik::ApiModel::UserEditRef". */
public class UserEditRef extends AbstractEditRef implements IUserEditRef {

  public static final String TypeName = "Tik::ApiModel::UserEditRef";

  public UserEditRef() {
    _type = TypeName;
  }
}
