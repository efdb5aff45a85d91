/*
 * Reference that points at an organization by id; it adds one string field to AbstractRef and
 * writes TypeName into _type on construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOrganizationRef;

/** Model class for "Tik::ApiModel::OrganizationRef". */
public class OrganizationRef extends AbstractRef implements IOrganizationRef {

  public static final String TypeName = "Tik::ApiModel::OrganizationRef";

  /**
   * Stored without validation; null until setOrganizationId is called.
   */
  private String organizationId;

  public OrganizationRef() {
    _type = TypeName;
  }

  @Override
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }
}
