/*
 * A reference subtype with no fields of its own. Construction only sets the inherited _type to
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IDynamicScreenRef;

/** Model class for "Tik::ApiModel::DynamicScreenRef". */
public class DynamicScreenRef extends AbstractRef implements IDynamicScreenRef {

  public static final String TypeName = "Tik::ApiModel::DynamicScreenRef";

  public DynamicScreenRef() {
    _type = TypeName;
  }
}
