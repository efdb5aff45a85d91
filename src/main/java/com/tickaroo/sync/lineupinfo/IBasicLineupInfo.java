package com.tickaroo.sync.lineupinfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicLineupInfo. */
@JsType
public interface IBasicLineupInfo extends IWriteModel {
}
