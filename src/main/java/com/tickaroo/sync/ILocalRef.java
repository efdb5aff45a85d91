package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of LocalRef. */
@JsType
public interface ILocalRef extends IWriteModel {
}
