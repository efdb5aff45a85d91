package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentRankedGroupPhaseGroup. */
@JsType
public interface ITournamentRankedGroupPhaseGroup extends IWriteModel {
}
