/*
 * Minimal row contract whose single getter reads the icon JSON property; IAdminIconRow builds on
 * it.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;

/** A row showing one icon. */
@JsType
public interface IIconRow extends IAbstractRow, IModel {

  @JsProperty("icon")
  String getIcon();
}
