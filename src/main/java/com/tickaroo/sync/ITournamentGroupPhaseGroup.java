package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TournamentGroupPhaseGroup. */
@JsType
public interface ITournamentGroupPhaseGroup extends IWriteModel {
}
