package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ValidationError. */
@JsType
public interface IValidationError extends IWriteModel {
}
