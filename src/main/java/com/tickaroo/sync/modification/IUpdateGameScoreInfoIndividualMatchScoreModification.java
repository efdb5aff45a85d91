package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameScoreInfoIndividualMatchScoreModification. */
@JsType
public interface IUpdateGameScoreInfoIndividualMatchScoreModification extends IBasicModification {
}
