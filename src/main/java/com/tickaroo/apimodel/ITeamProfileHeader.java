/*
 * Profile header whose only added field is an image.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamProfileHeader. */
public interface ITeamProfileHeader extends IApiObject {
  IImage getImage();
}
