package com.tickaroo.sync.gamestateinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of RankedGameStateInfo. */
@JsType
public interface IRankedGameStateInfo extends IBasicGameStateInfo {
}
