package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentDonePhase. */
@JsType
public interface ITournamentDonePhase extends IAbstractTournamentPhase {
}
