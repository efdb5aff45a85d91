package com.tickaroo.sync.lineupinfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of OfficialsPositionInfo. */
@JsType
public interface IOfficialsPositionInfo extends IWriteModel {
}
