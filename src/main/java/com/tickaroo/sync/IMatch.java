package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Match. */
@JsType
public interface IMatch extends IWriteModel {
}
