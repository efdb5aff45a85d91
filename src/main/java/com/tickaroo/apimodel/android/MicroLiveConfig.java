/*
 * Declares no fields; constructing one only writes this class's TypeName into the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMicroLiveConfig;

/** Model class for "Tik::ApiModel::MicroLiveConfig". */
public class MicroLiveConfig extends ApiObject implements IMicroLiveConfig {

  public static final String TypeName = "Tik::ApiModel::MicroLiveConfig";

  public MicroLiveConfig() {
    _type = TypeName;
  }
}
