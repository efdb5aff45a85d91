package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** Base enterprise model without own attributes. */
@JsType
public interface IAbstractModel extends IApiObject, IModel {
}
