package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ApiError. */
@JsType
public interface IApiError extends IWriteModel {
}
