/*
 * Organization model with no fields of its own; the constructor only assigns TypeName to the
 * inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOrganization;

/** Model class for "Tik::ApiModel::Organization". */
public class Organization extends ApiObject implements IOrganization {

  public static final String TypeName = "Tik::ApiModel::Organization";

  public Organization() {
    _type = TypeName;
  }
}
