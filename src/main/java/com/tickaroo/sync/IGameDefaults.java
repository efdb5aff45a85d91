package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of GameDefaults. */
@JsType
public interface IGameDefaults extends IWriteModel {
}
