package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateIndividualMatchStateModification. */
@JsType
public interface IUpdateIndividualMatchStateModification extends IBasicModification {
}
