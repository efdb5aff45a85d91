/*
 * Ref contract pairing a navigation id with an array of actions, both read from JSON; the actions
 * share the IAbstractAction type that ITikScreenActionDelegate.triggerAction accepts.
 */
package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.sharedmodel.IModel;

/** Switches to a tab of the main navigation and runs actions there. */
@JsType
public interface INavigationActionRef extends IAbstractRef, IModel {

  @JsProperty("navigation_id")
  String getNavigationId();

  @JsProperty("actions")
  IAbstractAction[] getActions();
}
