package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TeamStartersTournamentParticipant. */
@JsType
public interface ITeamStartersTournamentParticipant extends IAbstractTournamentParticipant {
}
