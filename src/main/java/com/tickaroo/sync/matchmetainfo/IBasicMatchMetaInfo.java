package com.tickaroo.sync.matchmetainfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicMatchMetaInfo. */
@JsType
public interface IBasicMatchMetaInfo extends IWriteModel {
}
