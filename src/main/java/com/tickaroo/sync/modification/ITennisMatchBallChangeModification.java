package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TennisMatchBallChangeModification. */
@JsType
public interface ITennisMatchBallChangeModification extends IBasicModification {
}
