package com.tickaroo.sync.gamemetainfo;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ParticipantGameMetaInfo. */
@JsType
public interface IParticipantGameMetaInfo extends IBasicGameMetaInfo {
}
