package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ReplaceGameScoreInfoIndividualMatchLineupModification. */
@JsType
public interface IReplaceGameScoreInfoIndividualMatchLineupModification extends IBasicModification {
}
