package com.tickaroo.sync.eventinfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicEventInfo. */
@JsType
public interface IBasicEventInfo extends IWriteModel {
}
