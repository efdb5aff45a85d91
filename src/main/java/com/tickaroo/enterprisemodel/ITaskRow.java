/*
 * Task row contract with title, subtitle and icon strings and a completed boolean, read from the
 * JSON properties in the annotations; IAdminTaskRow builds on it.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;

/** A task category row. */
@JsType
public interface ITaskRow extends IAbstractRow, IModel {

  @JsProperty("title")
  String getTitle();

  @JsProperty("subtitle")
  String getSubtitle();

  @JsProperty("icon")
  String getIcon();

  @JsProperty("completed")
  boolean isCompleted();
}
