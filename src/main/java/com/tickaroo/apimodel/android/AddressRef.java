/*
 * Reference type that adds nothing to AbstractRef except its own _type value.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAddressRef;

/** Model class for "Tik::ApiModel::AddressRef". */
public class AddressRef extends AbstractRef implements IAddressRef {

  public static final String TypeName = "Tik::ApiModel::AddressRef";

  public AddressRef() {
    _type = TypeName;
  }
}
