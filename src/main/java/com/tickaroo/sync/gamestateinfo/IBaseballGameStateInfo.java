package com.tickaroo.sync.gamestateinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of BaseballGameStateInfo. */
@JsType
public interface IBaseballGameStateInfo extends IBasicGameStateInfo {
}
