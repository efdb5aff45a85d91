package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.sharedmodel.IModel;

/** Asks the user to rate the app. */
@JsType
public interface ISuggestAppRatingAction extends IAbstractAction, IModel {
}
