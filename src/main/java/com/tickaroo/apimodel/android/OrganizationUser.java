/*
 * Model with no fields of its own; its only behavior is the constructor assigning TypeName to the
 * inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOrganizationUser;

/** Model class for "Tik::ApiModel::OrganizationUser". */
public class OrganizationUser extends ApiObject implements IOrganizationUser {

  public static final String TypeName = "Tik::ApiModel::OrganizationUser";

  public OrganizationUser() {
    _type = TypeName;
  }
}
