package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventTagsModification. */
@JsType
public interface IUpdateEventTagsModification extends IBasicModification {
}
