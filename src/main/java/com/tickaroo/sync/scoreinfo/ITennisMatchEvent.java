package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of TennisMatchEvent. */
@JsType
public interface ITennisMatchEvent extends IWriteModel {
}
