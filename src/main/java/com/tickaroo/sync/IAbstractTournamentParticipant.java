package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of AbstractTournamentParticipant. */
@JsType
public interface IAbstractTournamentParticipant extends IWriteModel {
}
