/*
 * Navigation model with no fields of its own; its constructor only writes the class's fixed type
 * string into the inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMultiSelectFilterNavigation;

/** Model class for "Tik::ApiModel::MultiSelectFilterNavigation". */
public class MultiSelectFilterNavigation extends AbstractNavigation implements IMultiSelectFilterNavigation {

  public static final String TypeName = "Tik::ApiModel::MultiSelectFilterNavigation";

  public MultiSelectFilterNavigation() {
    _type = TypeName;
  }
}
