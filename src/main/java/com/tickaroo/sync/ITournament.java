package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Tournament. */
@JsType
public interface ITournament extends IWriteModel {
}
