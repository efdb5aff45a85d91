package com.tickaroo.sync.lineupinfo.teamgame;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of PositionInfo. */
@JsType
public interface IPositionInfo extends IWriteModel {
}
