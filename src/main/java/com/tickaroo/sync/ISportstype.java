package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Sportstype. */
@JsType
public interface ISportstype extends IWriteModel {
}
