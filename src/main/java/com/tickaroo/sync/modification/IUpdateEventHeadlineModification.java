package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventHeadlineModification. */
@JsType
public interface IUpdateEventHeadlineModification extends IBasicModification {
}
