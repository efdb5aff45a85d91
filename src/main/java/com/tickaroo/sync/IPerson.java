package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Person. */
@JsType
public interface IPerson extends IWriteModel {
}
