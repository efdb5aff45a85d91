package com.tickaroo.sync.options;

import com.google.gwt.core.client.js.JsType;

/** Model interface of TimedGameOptions. */
@JsType
public interface ITimedGameOptions extends IBasicGameOptions {
}
