package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TennisMatchSetsOverrideModification. */
@JsType
public interface ITennisMatchSetsOverrideModification extends IBasicModification {
}
