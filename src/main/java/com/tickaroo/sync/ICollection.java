package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Collection. */
@JsType
public interface ICollection extends IWriteModel {
}
