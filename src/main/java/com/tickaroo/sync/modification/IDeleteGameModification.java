package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeleteGameModification. */
@JsType
public interface IDeleteGameModification extends IBasicModification {
}
