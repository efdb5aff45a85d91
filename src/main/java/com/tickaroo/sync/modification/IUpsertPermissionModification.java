package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpsertPermissionModification. */
@JsType
public interface IUpsertPermissionModification extends IBasicModification {
}
