package com.tickaroo.sync.matchmetainfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DoubleMatchMetaInfo. */
@JsType
public interface IDoubleMatchMetaInfo extends IBasicMatchMetaInfo {
}
