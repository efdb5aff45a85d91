package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameStateModification. */
@JsType
public interface IUpdateGameStateModification extends IBasicModification {
}
