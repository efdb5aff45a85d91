/*
 * Login process reference with no added state; creating one sets the inherited _type field to
 * TypeName, and that is all this class does.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.INativeLoginProcessRef;

/** Model class for "Tik::ApiModel::NativeLoginProcessRef". */
public class NativeLoginProcessRef extends AbstractLoginProcessRef implements INativeLoginProcessRef {

  public static final String TypeName = "Tik::ApiModel::NativeLoginProcessRef";

  public NativeLoginProcessRef() {
    _type = TypeName;
  }
}
