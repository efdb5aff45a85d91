package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateOfficialsPositionsModification. */
@JsType
public interface IUpdateOfficialsPositionsModification extends IBasicModification {
}
