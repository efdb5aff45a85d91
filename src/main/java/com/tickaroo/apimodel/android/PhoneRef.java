/*
 * Reference model adding no state; the constructor only assigns TypeName to the inherited _type
 * field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IPhoneRef;

/** Model class for "Tik::ApiModel::PhoneRef". */
public class PhoneRef extends AbstractRef implements IPhoneRef {

  public static final String TypeName = "Tik::ApiModel::PhoneRef";

  public PhoneRef() {
    _type = TypeName;
  }
}
