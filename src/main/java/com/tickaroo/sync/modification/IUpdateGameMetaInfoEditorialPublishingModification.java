package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoEditorialPublishingModification. */
@JsType
public interface IUpdateGameMetaInfoEditorialPublishingModification extends IBasicModification {
}
