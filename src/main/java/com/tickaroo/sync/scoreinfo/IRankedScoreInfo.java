package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of RankedScoreInfo. */
@JsType
public interface IRankedScoreInfo extends IBasicScoreInfo {
}
