package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentRankedGroupPhase. */
@JsType
public interface ITournamentRankedGroupPhase extends IAbstractTournamentPhase {
}
