/*
 * One entry of IMultiButtonRow's items list: title, icon, a ButtonType and a disabled flag, each
 * mapped to the JSON property in its annotation.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.ButtonType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** One button of a multi button row. */
@JsType
public interface IMultiButtonItem extends IApiObject, IModel {

  @JsProperty("title")
  String getTitle();

  @JsProperty("icon")
  String getIcon();

  @JsProperty("button_type")
  ButtonType getButtonType();

  @JsProperty("disabled")
  boolean getDisabled();
}
