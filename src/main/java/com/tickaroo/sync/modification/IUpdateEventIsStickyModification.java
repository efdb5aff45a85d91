package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventIsStickyModification. */
@JsType
public interface IUpdateEventIsStickyModification extends IBasicModification {
}
