package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateMatchStateModification. */
@JsType
public interface IUpdateMatchStateModification extends IBasicModification {
}
