package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentGroupPhase. */
@JsType
public interface ITournamentGroupPhase extends IAbstractTournamentPhase {
}
