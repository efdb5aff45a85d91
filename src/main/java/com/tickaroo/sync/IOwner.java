package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Owner. */
@JsType
public interface IOwner extends IWriteModel {
}
