package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventPublishAtModification. */
@JsType
public interface IUpdateEventPublishAtModification extends IBasicModification {
}
