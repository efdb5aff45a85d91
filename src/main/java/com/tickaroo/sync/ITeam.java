package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Team. */
@JsType
public interface ITeam extends IWriteModel {
}
