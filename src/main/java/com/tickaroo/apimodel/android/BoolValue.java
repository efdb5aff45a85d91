/*
 * Model with no fields of its own; the constructor sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IBoolValue;

/** Model class for "Tik::ApiModel::BoolValue". */
public class BoolValue extends ApiObject implements IBoolValue {

  public static final String TypeName = "Tik::ApiModel::BoolValue";

  public BoolValue() {
    _type = TypeName;
  }
}
