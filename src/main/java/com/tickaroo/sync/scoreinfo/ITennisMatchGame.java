package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of TennisMatchGame. */
@JsType
public interface ITennisMatchGame extends IWriteModel {
}
