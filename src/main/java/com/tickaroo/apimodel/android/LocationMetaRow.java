/*
 * Holds a location row's actions, lat, lng and texts. Everything is stored as passed, and nothing
 * links the fields to each other.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.ILocationMetaRow;

/** Model class for "Tik::ApiModel::LocationMetaRow". */
public class LocationMetaRow extends AbstractRow implements ILocationMetaRow {

  public static final String TypeName = "Tik::ApiModel::LocationMetaRow";

  /**
   * The actions array is shared by reference between setter, field and getter, with no copy made.
   */
  private IAbstractAction[] actions;
  /**
   * lat and lng are kept as strings and never parsed or range-checked here, so any text, including
   * null, reaches the getters unchanged.
   */
  private String lat;
  private String lng;
  private String subtitle;
  private String title;

  public LocationMetaRow() {
    _type = TypeName;
  }

  @Override
  public IAbstractAction[] getActions() {
    return actions;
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

  public void setActions(IAbstractAction[] actions) {
    this.actions = actions;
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
