/*
 * A reference that adds a user id string, set through setUserId after construction sets _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUserRef;

/** Model class for "Tik::ApiModel::UserRef". */
public class UserRef extends AbstractRef implements IUserRef {

  public static final String TypeName = "Tik::ApiModel::UserRef";

  /**
   * Null until set, with no check on its content.
   */
  private String userId;

  public UserRef() {
    _type = TypeName;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
