package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Location. */
@JsType
public interface ILocation extends IWriteModel {
}
