package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpsertEventModification. */
@JsType
public interface IUpsertEventModification extends IBasicModification {
}
