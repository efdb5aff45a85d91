package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeleteEventModification. */
@JsType
public interface IDeleteEventModification extends IBasicModification {
}
