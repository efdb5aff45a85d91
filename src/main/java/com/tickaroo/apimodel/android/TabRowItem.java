/*
 * Adds nothing to AbstractRowItem except writing the TabRowItem type string into the inherited
 * _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITabRowItem;

/** Model class for "Tik::ApiModel::TabRowItem". */
public class TabRowItem extends AbstractRowItem implements ITabRowItem {

  public static final String TypeName = "Tik::ApiModel::TabRowItem";

  public TabRowItem() {
    _type = TypeName;
  }
}
