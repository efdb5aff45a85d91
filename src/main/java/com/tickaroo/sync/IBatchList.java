package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of BatchList. */
@JsType
public interface IBatchList extends IWriteModel {
}
