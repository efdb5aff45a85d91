/*
 * A navigation type with no fields of its own; its constructor assigns TypeName to the _type
 * inherited through AbstractNavigation.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITreeNavigation;

/** Model class for "Tik::ApiModel::TreeNavigation". */
public class TreeNavigation extends AbstractNavigation implements ITreeNavigation {

  public static final String TypeName = "Tik::ApiModel::TreeNavigation";

  public TreeNavigation() {
    _type = TypeName;
  }
}
