package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of LocalRefList. */
@JsType
public interface ILocalRefList extends IWriteModel {
}
