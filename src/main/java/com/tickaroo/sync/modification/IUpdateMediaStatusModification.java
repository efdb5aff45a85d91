package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateMediaStatusModification. */
@JsType
public interface IUpdateMediaStatusModification extends IBasicModification {
}
