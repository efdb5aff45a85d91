package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of CreateGameModification. */
@JsType
public interface ICreateGameModification extends IBasicModification {
}
