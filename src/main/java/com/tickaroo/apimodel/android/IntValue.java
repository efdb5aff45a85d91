/*
 * Wraps one int whose getter and setter both come from the interface, so code holding only the
 * interface can change it. The value starts at 0.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IIntValue;

/** Model class for "Tik::ApiModel::IntValue". */
public class IntValue extends ApiObject implements IIntValue {

  public static final String TypeName = "Tik::ApiModel::IntValue";

  private int value;

  public IntValue() {
    _type = TypeName;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public void setValue(int value) {
    this.value = value;
  }
}
