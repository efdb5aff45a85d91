package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventDateModification. */
@JsType
public interface IUpdateEventDateModification extends IBasicModification {
}
