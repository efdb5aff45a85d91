package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of CreateMatchModification. */
@JsType
public interface ICreateMatchModification extends IBasicModification {
}
