package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ChangeSet. */
@JsType
public interface IChangeSet extends IWriteModel {
}
