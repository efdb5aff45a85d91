package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TeamGameScoreInfo. */
@JsType
public interface ITeamGameScoreInfo extends IBasicScoreInfo {
}
