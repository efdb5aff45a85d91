package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoLocationModification. */
@JsType
public interface IUpdateGameMetaInfoLocationModification extends IBasicModification {
}
