package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of GameInvitation. */
@JsType
public interface IGameInvitation extends IWriteModel {
}
