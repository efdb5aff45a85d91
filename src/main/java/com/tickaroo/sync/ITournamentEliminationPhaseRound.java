package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentEliminationPhaseRound. */
@JsType
public interface ITournamentEliminationPhaseRound extends IWriteModel {
}
