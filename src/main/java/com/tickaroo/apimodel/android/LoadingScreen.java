/*
 * Adds nothing to Screen. Its constructor runs after Screen's, so this TypeName replaces any tag
 * set there.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ILoadingScreen;

/** Model class for "Tik::ApiModel::LoadingScreen". */
public class LoadingScreen extends Screen implements ILoadingScreen {

  public static final String TypeName = "Tik::ApiModel::LoadingScreen";

  public LoadingScreen() {
    _type = TypeName;
  }
}
