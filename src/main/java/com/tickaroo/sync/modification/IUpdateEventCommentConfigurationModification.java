package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateEventCommentConfigurationModification. */
@JsType
public interface IUpdateEventCommentConfigurationModification extends IBasicModification {
}
