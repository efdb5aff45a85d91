/*
 * Screen subtype without extra fields; because the Screen constructor runs first, the TypeName
 * assigned here overrides any _type it set.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.INavigableScreen;

/** Model class for "Tik::ApiModel::NavigableScreen". */
public class NavigableScreen extends Screen implements INavigableScreen {

  public static final String TypeName = "Tik::ApiModel::NavigableScreen";

  public NavigableScreen() {
    _type = TypeName;
  }
}
