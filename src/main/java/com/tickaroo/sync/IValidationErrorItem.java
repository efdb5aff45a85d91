package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ValidationErrorItem. */
@JsType
public interface IValidationErrorItem extends IWriteModel {
}
