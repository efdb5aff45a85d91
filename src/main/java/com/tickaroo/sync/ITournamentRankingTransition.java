package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentRankingTransition. */
@JsType
public interface ITournamentRankingTransition extends IAbstractTournamentPhaseTransition {
}
