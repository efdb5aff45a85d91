package com.tickaroo.enterprisemodel.containerapp;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** Number of clubs found by a search. */
@JsType
public interface IClubCount extends IApiObject, IModel {
}
