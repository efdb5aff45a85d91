package com.tickaroo.sync.gamestateinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TennisGameStateInfo. */
@JsType
public interface ITennisGameStateInfo extends IBasicGameStateInfo {
}
