/*
 * Row showing an organization with an image, a title and a subtitle.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::OrganizationRow. */
public interface IOrganizationRow extends IAbstractRow {
  IImage getImage();

  String getSubtitle();

  String getTitle();
}
