package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventSourceEventIdModification. */
@JsType
public interface IUpdateEventSourceEventIdModification extends IBasicModification {
}
