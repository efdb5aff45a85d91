package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameScoreInfoModification. */
@JsType
public interface IUpdateGameScoreInfoModification extends IBasicModification {
}
