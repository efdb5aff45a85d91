package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventHighlightModification. */
@JsType
public interface IUpdateEventHighlightModification extends IBasicModification {
}
