package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of SimpleCopyPhaseTransition. */
@JsType
public interface ISimpleCopyPhaseTransition extends IAbstractTournamentPhaseTransition {
}
