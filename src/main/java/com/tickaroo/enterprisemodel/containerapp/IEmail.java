package com.tickaroo.enterprisemodel.containerapp;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;

/** E-mail address of the container app. */
@JsType
public interface IEmail extends IApiObject, IModel {
}
