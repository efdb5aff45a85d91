package com.tickaroo.sync.options;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicGameOptions. */
@JsType
public interface IBasicGameOptions extends IWriteModel {
}
