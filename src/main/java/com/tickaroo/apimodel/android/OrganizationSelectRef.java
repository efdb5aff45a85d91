/*
 * Reference model without added fields; constructing it sets the inherited _type to TypeName,
 * overriding any value AbstractRef assigned.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOrganizationSelectRef;

/** Model class for "Tik::ApiModel::OrganizationSelectRef". */
public class OrganizationSelectRef extends AbstractRef implements IOrganizationSelectRef {

  public static final String TypeName = "Tik::ApiModel::OrganizationSelectRef";

  public OrganizationSelectRef() {
    _type = TypeName;
  }
}
