/*
 * Player profile header with an image, a title, a subtitle and a shirt number kept as a string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PlayerProfileHeader. */
public interface IPlayerProfileHeader extends IApiObject {
  IImage getImage();

  String getShirtNumber();

  String getSubtitle();

  String getTitle();
}
