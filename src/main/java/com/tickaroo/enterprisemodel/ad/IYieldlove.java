package com.tickaroo.enterprisemodel.ad;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** Yieldlove ad configuration. */
@JsType
public interface IYieldlove extends IApiObject, IModel {
}
