/*
 * A navigation subtype with no own fields. Its constructor only sets the inherited _type to
 * TypeName after the implicit super() call.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IDropdownNavigation;

/** Model class for "Tik::ApiModel::DropdownNavigation". */
public class DropdownNavigation extends AbstractNavigation implements IDropdownNavigation {

  public static final String TypeName = "Tik::ApiModel::DropdownNavigation";

  public DropdownNavigation() {
    _type = TypeName;
  }
}
