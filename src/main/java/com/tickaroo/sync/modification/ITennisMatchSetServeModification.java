package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TennisMatchSetServeModification. */
@JsType
public interface ITennisMatchSetServeModification extends IBasicModification {
}
