package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of AbstractTournamentPhaseTransition. */
@JsType
public interface IAbstractTournamentPhaseTransition extends IWriteModel {
}
