/*
 * Inherits all Screen fields; its constructor runs after Screen's and overwrites _type with the
 * SlideshowScreen type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISlideshowScreen;

/** Model class for "Tik::ApiModel::SlideshowScreen". */
public class SlideshowScreen extends Screen implements ISlideshowScreen {

  public static final String TypeName = "Tik::ApiModel::SlideshowScreen";

  public SlideshowScreen() {
    _type = TypeName;
  }
}
