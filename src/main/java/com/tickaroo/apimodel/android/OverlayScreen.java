/*
 * Screen subtype with no extra state; construction overrides the inherited _type with this class's
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOverlayScreen;

/** Model class for "Tik::ApiModel::OverlayScreen". */
public class OverlayScreen extends Screen implements IOverlayScreen {

  public static final String TypeName = "Tik::ApiModel::OverlayScreen";

  public OverlayScreen() {
    _type = TypeName;
  }
}
