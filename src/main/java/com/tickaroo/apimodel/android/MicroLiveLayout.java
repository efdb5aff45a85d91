/*
 * Holds no data of its own; the constructor only sets the inherited _type to this TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMicroLiveLayout;

/** Model class for "Tik::ApiModel::MicroLiveLayout". */
public class MicroLiveLayout extends ApiObject implements IMicroLiveLayout {

  public static final String TypeName = "Tik::ApiModel::MicroLiveLayout";

  public MicroLiveLayout() {
    _type = TypeName;
  }
}
