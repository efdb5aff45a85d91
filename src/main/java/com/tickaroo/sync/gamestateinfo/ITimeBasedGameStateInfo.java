package com.tickaroo.sync.gamestateinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TimeBasedGameStateInfo. */
@JsType
public interface ITimeBasedGameStateInfo extends IBasicGameStateInfo {
}
