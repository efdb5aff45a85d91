package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateGameSpectatorCountModification. */
@JsType
public interface IUpdateGameSpectatorCountModification extends IBasicModification {
}
