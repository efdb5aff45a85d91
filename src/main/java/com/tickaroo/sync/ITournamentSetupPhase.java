package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentSetupPhase. */
@JsType
public interface ITournamentSetupPhase extends IAbstractTournamentPhase {
}
