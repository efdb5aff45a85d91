package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameMetaInfoTournamentModification. */
@JsType
public interface IUpdateGameMetaInfoTournamentModification extends IBasicModification {
}
