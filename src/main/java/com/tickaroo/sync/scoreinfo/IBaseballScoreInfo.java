package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of BaseballScoreInfo. */
@JsType
public interface IBaseballScoreInfo extends IBasicScoreInfo {
}
