/*
 * Row with image, title, subtitle and string shirt number, the same fields as the player profile
 * header.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::PlayerRow. */
public interface IPlayerRow extends IAbstractRow {
  IImage getImage();

  String getShirtNumber();

  String getSubtitle();

  String getTitle();
}
