package com.tickaroo.sync.gamemetainfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ConferenceGameMetaInfo. */
@JsType
public interface IConferenceGameMetaInfo extends IBasicGameMetaInfo {
}
