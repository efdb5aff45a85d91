package com.tickaroo.sync.gamemetainfo;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicGameMetaInfo. */
@JsType
public interface IBasicGameMetaInfo extends IWriteModel {
}
