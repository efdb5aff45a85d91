package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Ad row of the enterprise backend. */
@JsType
public interface IAdRow extends com.tickaroo.apimodel.IAdRow, IModel {
}
