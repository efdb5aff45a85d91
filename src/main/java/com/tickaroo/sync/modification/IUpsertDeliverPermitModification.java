package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpsertDeliverPermitModification. */
@JsType
public interface IUpsertDeliverPermitModification extends IBasicModification {
}
