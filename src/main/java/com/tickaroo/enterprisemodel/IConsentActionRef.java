package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.sharedmodel.IModel;

/** Opens the consent window. */
@JsType
public interface IConsentActionRef extends IAbstractRef, IModel {
}
