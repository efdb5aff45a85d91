package com.tickaroo.enterprisemodel.containerapp;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** Result of a club search. */
@JsType
public interface IClubSearchResponse extends IApiObject, IModel {
}
