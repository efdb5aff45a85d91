package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Tree navigation of the enterprise backend. */
@JsType
public interface ITreeNavigation extends com.tickaroo.apimodel.ITreeNavigation, IModel {
}
