package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeleteGameScoreInfoIndividualMatchScoreModification. */
@JsType
public interface IDeleteGameScoreInfoIndividualMatchScoreModification extends IBasicModification {
}
