package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of CustomTemplate. */
@JsType
public interface ICustomTemplate extends IWriteModel {
}
