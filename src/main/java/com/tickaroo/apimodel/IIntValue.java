/*
 * Wrapper holding one settable int value.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::IntValue. */
public interface IIntValue extends IApiObject {
  int getValue();

  void setValue(int value);
}
