package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Editor. */
@JsType
public interface IEditor extends IWriteModel {
}
