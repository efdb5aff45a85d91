/*
 * A reference with no extra fields; construction just writes this class's TypeName into _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMicroLiveMediaRef;

/** Model class for "Tik::ApiModel::MicroLiveMediaRef". */
public class MicroLiveMediaRef extends AbstractRef implements IMicroLiveMediaRef {

  public static final String TypeName = "Tik::ApiModel::MicroLiveMediaRef";

  public MicroLiveMediaRef() {
    _type = TypeName;
  }
}
