package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ReplaceGameScoreInfoIndividualMatchScoresModification. */
@JsType
public interface IReplaceGameScoreInfoIndividualMatchScoresModification extends IBasicModification {
}
