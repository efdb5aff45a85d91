/*
 * Admin row contract whose three string getters map to the JSON properties icon, key and value;
 * AdminMetaInfoRow backs them with plain fields.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;

/** Key/value row on admin screens. */
@JsType
public interface IAdminMetaInfoRow extends IAbstractRow, IModel {

  @JsProperty("icon")
  String getIcon();

  @JsProperty("key")
  String getKey();

  @JsProperty("value")
  String getValue();
}
