package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeleteGameScoreInfoIndividualMatchPlayerModification. */
@JsType
public interface IDeleteGameScoreInfoIndividualMatchPlayerModification extends IBasicModification {
}
