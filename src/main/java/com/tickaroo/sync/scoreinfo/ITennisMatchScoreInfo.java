package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TennisMatchScoreInfo. */
@JsType
public interface ITennisMatchScoreInfo extends IBasicScoreInfo {
}
