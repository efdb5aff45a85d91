package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameOptionsModification. */
@JsType
public interface IUpdateGameOptionsModification extends IBasicModification {
}
