package com.tickaroo.sync.matchoptions;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicMatchOptions. */
@JsType
public interface IBasicMatchOptions extends IWriteModel {
}
