package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpsertEventContentModification. */
@JsType
public interface IUpsertEventContentModification extends IBasicModification {
}
