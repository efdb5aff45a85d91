package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Pricing. */
@JsType
public interface IPricing extends IWriteModel {
}
