package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameStatusModification. */
@JsType
public interface IUpdateGameStatusModification extends IBasicModification {
}
