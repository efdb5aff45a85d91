package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoModification. */
@JsType
public interface IUpdateGameMetaInfoModification extends IBasicModification {
}
