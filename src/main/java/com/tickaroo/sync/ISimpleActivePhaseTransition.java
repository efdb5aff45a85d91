package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of SimpleActivePhaseTransition. */
@JsType
public interface ISimpleActivePhaseTransition extends IAbstractTournamentPhaseTransition {
}
