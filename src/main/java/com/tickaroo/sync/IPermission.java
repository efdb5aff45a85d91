package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Permission. */
@JsType
public interface IPermission extends IWriteModel {
}
