package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of SetMatchCoinTossResultModification. */
@JsType
public interface ISetMatchCoinTossResultModification extends IBasicModification {
}
