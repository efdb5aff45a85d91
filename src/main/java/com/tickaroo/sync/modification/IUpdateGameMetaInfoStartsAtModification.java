package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoStartsAtModification. */
@JsType
public interface IUpdateGameMetaInfoStartsAtModification extends IBasicModification {
}
