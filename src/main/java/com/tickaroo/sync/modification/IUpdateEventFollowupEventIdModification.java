package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventFollowupEventIdModification. */
@JsType
public interface IUpdateEventFollowupEventIdModification extends IBasicModification {
}
