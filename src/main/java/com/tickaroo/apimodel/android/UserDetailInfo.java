/*
 * An ApiObject subtype with no fields of its own; building one assigns TypeName to the inherited
 * _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUserDetailInfo;

/** Model class for "Tik::ApiModel::UserDetailInfo". */
public class UserDetailInfo extends ApiObject implements IUserDetailInfo {

  public static final String TypeName = "Tik::ApiModel::UserDetailInfo";

  public UserDetailInfo() {
    _type = TypeName;
  }
}
