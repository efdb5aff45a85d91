package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of PlayersTeam. */
@JsType
public interface IPlayersTeam extends IWriteModel {
}
