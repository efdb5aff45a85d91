package com.tickaroo.enterprisemodel.containerapp;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** One club found by a search. */
@JsType
public interface IClubSearchResult extends IApiObject, IModel {
}
