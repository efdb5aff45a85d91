/*
 * One streak entry: title and icon strings, a StreakRowItemState and a ref of type IAbstractRef,
 * each bound to the JSON property named in its annotation.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** One result of a streak row. */
@JsType
public interface IStreakRowItem extends IApiObject, IModel {

  @JsProperty("title")
  String getTitle();

  @JsProperty("icon")
  String getIcon();

  @JsProperty("state")
  StreakRowItemState getState();

  @JsProperty("ref")
  IAbstractRef getRef();
}
