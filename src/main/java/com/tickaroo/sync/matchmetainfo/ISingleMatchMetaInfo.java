package com.tickaroo.sync.matchmetainfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of SingleMatchMetaInfo. */
@JsType
public interface ISingleMatchMetaInfo extends IBasicMatchMetaInfo {
}
