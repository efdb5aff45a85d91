/*
 * Adds no fields to its reference base; constructing it only assigns this TypeName to _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMicroLiveTeamsRef;

/** Model class for "Tik::ApiModel::MicroLiveTeamsRef". */
public class MicroLiveTeamsRef extends AbstractRef implements IMicroLiveTeamsRef {

  public static final String TypeName = "Tik::ApiModel::MicroLiveTeamsRef";

  public MicroLiveTeamsRef() {
    _type = TypeName;
  }
}
