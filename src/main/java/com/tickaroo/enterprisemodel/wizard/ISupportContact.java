package com.tickaroo.enterprisemodel.wizard;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** Support contact of the setup wizard. */
@JsType
public interface ISupportContact extends IApiObject, IModel {
}
