package com.tickaroo.sync.gamemetainfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TitleGameMetaInfo. */
@JsType
public interface ITitleGameMetaInfo extends IBasicGameMetaInfo {
}
