package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicModification. */
@JsType
public interface IBasicModification extends IWriteModel {
}
