package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpsertEventInfoModification. */
@JsType
public interface IUpsertEventInfoModification extends IBasicModification {
}
