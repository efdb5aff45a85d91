package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of GroupPhaseTransition. */
@JsType
public interface IGroupPhaseTransition extends IAbstractTournamentPhaseTransition {
}
