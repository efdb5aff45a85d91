package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentRegistrationPhase. */
@JsType
public interface ITournamentRegistrationPhase extends IAbstractTournamentPhase {
}
