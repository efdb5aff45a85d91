package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateTeamGamePositionsModification. */
@JsType
public interface IUpdateTeamGamePositionsModification extends IBasicModification {
}
