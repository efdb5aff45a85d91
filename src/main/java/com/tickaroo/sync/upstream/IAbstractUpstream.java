package com.tickaroo.sync.upstream;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of AbstractUpstream. */
@JsType
public interface IAbstractUpstream extends IWriteModel {
}
