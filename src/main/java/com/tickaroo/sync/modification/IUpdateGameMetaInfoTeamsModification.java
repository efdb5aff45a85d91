package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoTeamsModification. */
@JsType
public interface IUpdateGameMetaInfoTeamsModification extends IBasicModification {
}
