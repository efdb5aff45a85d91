/*
 * A reference holding one location id string. The id is stored without any check and returned
 * unchanged by getLocationId, and is null until set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILocationRef;

/** Model class for "Tik::ApiModel::LocationRef". */
public class LocationRef extends AbstractRef implements ILocationRef {

  public static final String TypeName = "Tik::ApiModel::LocationRef";

  private String locationId;

  public LocationRef() {
    _type = TypeName;
  }

  @Override
  public String getLocationId() {
    return locationId;
  }

  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }
}
