package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeleteMatchModification. */
@JsType
public interface IDeleteMatchModification extends IBasicModification {
}
