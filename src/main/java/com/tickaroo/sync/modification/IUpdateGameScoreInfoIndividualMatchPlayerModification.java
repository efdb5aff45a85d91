package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameScoreInfoIndividualMatchPlayerModification. */
@JsType
public interface IUpdateGameScoreInfoIndividualMatchPlayerModification extends IBasicModification {
}
