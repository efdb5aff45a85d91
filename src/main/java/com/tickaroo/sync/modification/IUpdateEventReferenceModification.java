package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventReferenceModification. */
@JsType
public interface IUpdateEventReferenceModification extends IBasicModification {
}
