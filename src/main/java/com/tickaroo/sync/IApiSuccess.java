package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ApiSuccess. */
@JsType
public interface IApiSuccess extends IWriteModel {
}
