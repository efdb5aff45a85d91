package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateMatchTagsModification. */
@JsType
public interface IUpdateMatchTagsModification extends IBasicModification {
}
