/*
 * Holds no fields; the constructor only assigns this class's TypeName to the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILocation;

/** Model class for "Tik::ApiModel::Location". */
public class Location extends ApiObject implements ILocation {

  public static final String TypeName = "Tik::ApiModel::Location";

  public Location() {
    _type = TypeName;
  }
}
