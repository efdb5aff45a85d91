package com.tickaroo.sync.matchoptions;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TennisMatchOptions. */
@JsType
public interface ITennisMatchOptions extends IBasicMatchOptions {
}
