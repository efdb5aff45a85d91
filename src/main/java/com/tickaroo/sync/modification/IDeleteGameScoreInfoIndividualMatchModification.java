package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeleteGameScoreInfoIndividualMatchModification. */
@JsType
public interface IDeleteGameScoreInfoIndividualMatchModification extends IBasicModification {
}
