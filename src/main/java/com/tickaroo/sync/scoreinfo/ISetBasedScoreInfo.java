package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of SetBasedScoreInfo. */
@JsType
public interface ISetBasedScoreInfo extends IBasicScoreInfo {
}
