package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of SportstypeDescriptor. */
@JsType
public interface ISportstypeDescriptor extends IWriteModel {
}
