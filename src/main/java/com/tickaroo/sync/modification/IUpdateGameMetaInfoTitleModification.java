package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoTitleModification. */
@JsType
public interface IUpdateGameMetaInfoTitleModification extends IBasicModification {
}
