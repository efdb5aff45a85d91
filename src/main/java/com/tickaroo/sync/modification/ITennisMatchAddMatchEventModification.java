package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TennisMatchAddMatchEventModification. */
@JsType
public interface ITennisMatchAddMatchEventModification extends IBasicModification {
}
