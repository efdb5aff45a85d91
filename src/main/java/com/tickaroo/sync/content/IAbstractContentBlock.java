package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of AbstractContentBlock. */
@JsType
public interface IAbstractContentBlock extends IWriteModel {
}
