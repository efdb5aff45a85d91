package com.tickaroo.sync.eventinfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TeamGameEventInfo. */
@JsType
public interface ITeamGameEventInfo extends IBasicEventInfo {
}
