package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Batch. */
@JsType
public interface IBatch extends IWriteModel {
}
