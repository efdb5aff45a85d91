package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of TennisMatchSet. */
@JsType
public interface ITennisMatchSet extends IWriteModel {
}
