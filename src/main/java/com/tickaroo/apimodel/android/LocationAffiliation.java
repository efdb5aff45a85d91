/*
 * Declares no fields; constructing one only writes its own TypeName into _type, inherited from
 * ApiObject.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILocationAffiliation;

/** Model class for "Tik::ApiModel::LocationAffiliation". */
public class LocationAffiliation extends ApiObject implements ILocationAffiliation {

  public static final String TypeName = "Tik::ApiModel::LocationAffiliation";

  public LocationAffiliation() {
    _type = TypeName;
  }
}
