/*
 * An ApiObject subtype without fields; construction sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUser;

/** Model class for "Tik::ApiModel::User". */
public class User extends ApiObject implements IUser {

  public static final String TypeName = "Tik::ApiModel::User";

  public User() {
    _type = TypeName;
  }
}
