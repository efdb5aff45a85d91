package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventStatusModification. */
@JsType
public interface IUpdateEventStatusModification extends IBasicModification {
}
