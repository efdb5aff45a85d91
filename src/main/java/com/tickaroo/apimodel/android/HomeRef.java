/*
 * A reference subtype with no own fields. Construction only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IHomeRef;

/** Model class for "Tik::ApiModel::HomeRef". */
public class HomeRef extends AbstractRef implements IHomeRef {

  public static final String TypeName = "Tik::ApiModel::HomeRef";

  public HomeRef() {
    _type = TypeName;
  }
}
