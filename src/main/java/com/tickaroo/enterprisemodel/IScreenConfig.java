package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Screen colours including the toolbar colours. */
@JsType
public interface IScreenConfig extends com.tickaroo.apimodel.IScreenConfig, IModel {
}
