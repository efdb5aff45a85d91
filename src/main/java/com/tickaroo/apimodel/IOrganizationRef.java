/*
 * Reference type that adds an organization id string to the abstract reference.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OrganizationRef. */
public interface IOrganizationRef extends IAbstractRef {
  String getOrganizationId();
}
