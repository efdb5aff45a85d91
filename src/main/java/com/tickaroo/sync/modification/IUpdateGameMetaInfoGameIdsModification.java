package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoGameIdsModification. */
@JsType
public interface IUpdateGameMetaInfoGameIdsModification extends IBasicModification {
}
