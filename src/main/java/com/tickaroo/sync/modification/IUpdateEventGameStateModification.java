package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventGameStateModification. */
@JsType
public interface IUpdateEventGameStateModification extends IBasicModification {
}
