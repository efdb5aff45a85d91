package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentEliminationPhase. */
@JsType
public interface ITournamentEliminationPhase extends IAbstractTournamentPhase {
}
