package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Archive. */
@JsType
public interface IArchive extends IWriteModel {
}
