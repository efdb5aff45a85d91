/*
 * Ref contract for a modal web view: url, title, close url and closing confirmation strings plus
 * internal and authenticated flags, all bound to the JSON properties in the annotations.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.sharedmodel.IModel;

/** Opens a web page in a modal web view. */
@JsType
public interface IModalWebviewRef extends IAbstractRef, IModel {

  @JsProperty("url")
  String getUrl();

  @JsProperty("title")
  String getTitle();

  @JsProperty("close_url")
  String getCloseUrl();

  @JsProperty("closing_confirmation")
  String getClosingConfirmation();

  @JsProperty("internal")
  boolean isInternal();

  @JsProperty("authenticated")
  boolean isAuthenticated();
}
