package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Tree navigation item of the enterprise backend. */
@JsType
public interface ITreeNavigationItem extends com.tickaroo.apimodel.ITreeNavigationItem, IModel {
}
