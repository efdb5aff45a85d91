/*
 * Attribution row contract: text, icon and two colour strings plus a publication time held as an
 * int, each bound to the JSON property in its annotation.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;

/** A row naming the source of the content. */
@JsType
public interface IAttributionRow extends IAbstractRow, IModel {

  @JsProperty("text")
  String getText();

  @JsProperty("icon")
  String getIcon();

  @JsProperty("published_at")
  int getPublishedAt();

  @JsProperty("background_color")
  String getBackgroundColor();

  @JsProperty("text_color")
  String getTextColor();
}
