package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of CoinToss. */
@JsType
public interface ICoinToss extends IWriteModel {
}
