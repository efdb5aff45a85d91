package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateMediaModification. */
@JsType
public interface IUpdateMediaModification extends IBasicModification {
}
