/*
 * A reference type with no fields; its constructor only tags the instance with this TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMicroLiveInfoRef;

/** Model class for "Tik::ApiModel::MicroLiveInfoRef". */
public class MicroLiveInfoRef extends AbstractRef implements IMicroLiveInfoRef {

  public static final String TypeName = "Tik::ApiModel::MicroLiveInfoRef";

  public MicroLiveInfoRef() {
    _type = TypeName;
  }
}
