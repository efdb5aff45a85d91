package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Comment. */
@JsType
public interface IComment extends IWriteModel {
}
