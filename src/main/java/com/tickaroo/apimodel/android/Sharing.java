/*
 * Has no fields; constructing it only writes the Sharing type string into the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISharing;

/** Model class for "Tik::ApiModel::Sharing". */
public class Sharing extends ApiObject implements ISharing {

  public static final String TypeName = "Tik::ApiModel::Sharing";

  public Sharing() {
    _type = TypeName;
  }
}
