package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of EventTypeDescriptor. */
@JsType
public interface IEventTypeDescriptor extends IWriteModel {
}
