package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of PlayerTournamentParticipant. */
@JsType
public interface IPlayerTournamentParticipant extends IAbstractTournamentParticipant {
}
