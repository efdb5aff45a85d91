package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TeamTournamentParticipant. */
@JsType
public interface ITeamTournamentParticipant extends IAbstractTournamentParticipant {
}
