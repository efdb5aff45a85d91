package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeletePermissionModification. */
@JsType
public interface IDeletePermissionModification extends IBasicModification {
}
