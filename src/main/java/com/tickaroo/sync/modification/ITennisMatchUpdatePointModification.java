package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TennisMatchUpdatePointModification. */
@JsType
public interface ITennisMatchUpdatePointModification extends IBasicModification {
}
