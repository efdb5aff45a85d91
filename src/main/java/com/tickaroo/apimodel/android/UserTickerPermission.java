/*
 * An ApiObject subtype with no state of its own; its constructor's single step is assigning
 * TypeName to the inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IUserTickerPermission;

/** Model class for "Tik::ApiModel::UserTickerPermission". */
public class UserTickerPermission extends ApiObject implements IUserTickerPermission {

  public static final String TypeName = "Tik::ApiModel::UserTickerPermission";

  public UserTickerPermission() {
    _type = TypeName;
  }
}
