package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of CreateMediaModification. */
@JsType
public interface ICreateMediaModification extends IBasicModification {
}
