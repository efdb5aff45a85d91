/*
 * Stores a location row's image, lat, lng, subtitle and title. Unlike LocationMetaRow, it has an
 * image and no actions.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IImage;
import com.tickaroo.apimodel.ILocationRow;

/** Model class for "Tik::ApiModel::LocationRow". */
public class LocationRow extends AbstractRow implements ILocationRow {

  public static final String TypeName = "Tik::ApiModel::LocationRow";

  private IImage image;
  /**
   * lat and lng are plain strings with no parsing or validation here, so empty or malformed text
   * is stored and returned as is.
   */
  private String lat;
  private String lng;
  private String subtitle;
  private String title;

  /**
   * Only tags the type; every field starts null.
   */
  public LocationRow() {
    _type = TypeName;
  }

  @Override
  public IImage getImage() {
    return image;
  }

  @Override
  public String getLat() {
    return lat;
  }

  @Override
  public String getLng() {
    return lng;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setImage(IImage image) {
    this.image = image;
  }

  public void setLat(String lat) {
    this.lat = lat;
  }

  public void setLng(String lng) {
    this.lng = lng;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
