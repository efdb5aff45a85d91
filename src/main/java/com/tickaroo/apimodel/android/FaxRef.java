/*
 * A reference subtype with no own fields. Construction only sets the inherited _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IFaxRef;

/** Model class for "Tik::ApiModel::FaxRef". */
public class FaxRef extends AbstractRef implements IFaxRef {

  public static final String TypeName = "Tik::ApiModel::FaxRef";

  public FaxRef() {
    _type = TypeName;
  }
}
