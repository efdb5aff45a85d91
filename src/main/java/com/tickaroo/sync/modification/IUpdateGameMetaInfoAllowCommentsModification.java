package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoAllowCommentsModification. */
@JsType
public interface IUpdateGameMetaInfoAllowCommentsModification extends IBasicModification {
}
