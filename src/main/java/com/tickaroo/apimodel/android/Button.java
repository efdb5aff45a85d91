/*
 * Field-less model; its constructor only stamps TypeName into _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IButton;

/** Model class for "Tik::ApiModel::Button". */
public class Button extends ApiObject implements IButton {

  public static final String TypeName = "Tik::ApiModel::Button";

  public Button() {
    _type = TypeName;
  }
}
