/*
 * Smallest task row contract, only title and icon strings; ITaskRow adds a subtitle and a
 * completed flag.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;

/** A single task row. */
@JsType
public interface ISubTaskRow extends IAbstractRow, IModel {

  @JsProperty("title")
  String getTitle();

  @JsProperty("icon")
  String getIcon();
}
