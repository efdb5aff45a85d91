package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameTagsModification. */
@JsType
public interface IUpdateGameTagsModification extends IBasicModification {
}
