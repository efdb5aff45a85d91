package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of SharedPermission. */
@JsType
public interface ISharedPermission extends IWriteModel {
}
