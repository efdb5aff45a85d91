package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ChangeOwnerModification. */
@JsType
public interface IChangeOwnerModification extends IBasicModification {
}
