/*
 * One step of IProgressRow: title and icon strings plus a ProgressRowItemState, each read from the
 * JSON property in its annotation.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** One step of a progress row. */
@JsType
public interface IProgressRowItem extends IApiObject, IModel {

  @JsProperty("title")
  String getTitle();

  @JsProperty("icon")
  String getIcon();

  @JsProperty("state")
  ProgressRowItemState getState();
}
