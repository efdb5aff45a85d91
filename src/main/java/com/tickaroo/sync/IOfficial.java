package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Official. */
@JsType
public interface IOfficial extends IWriteModel {
}
