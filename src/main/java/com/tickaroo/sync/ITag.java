package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Tag. */
@JsType
public interface ITag extends IWriteModel {
}
