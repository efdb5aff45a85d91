/*
 * Geocodeable row with an image, a title and a subtitle.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LocationRow. */
public interface ILocationRow extends IAbstractRow, IGeocodeable {
  IImage getImage();

  String getSubtitle();

  String getTitle();
}
