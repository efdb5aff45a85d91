package com.tickaroo.sync.lineupinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TeamGameLineupInfo. */
@JsType
public interface ITeamGameLineupInfo extends IBasicLineupInfo {
}
