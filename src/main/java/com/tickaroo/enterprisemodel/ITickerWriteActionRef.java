/*
 * Ticker write ref variant that also carries an array of IAbstractAction read from the actions
 * JSON property, like the actions of INavigationActionRef.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.ITickerWriteRef;
import com.tickaroo.sharedmodel.IModel;

/** Ticker write ref whose actions run when the write screen opens. */
@JsType
public interface ITickerWriteActionRef extends ITickerWriteRef, IModel {

  @JsProperty("actions")
  IAbstractAction[] getActions();
}
