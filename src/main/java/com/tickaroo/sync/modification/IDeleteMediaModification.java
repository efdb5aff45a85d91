package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of DeleteMediaModification. */
@JsType
public interface IDeleteMediaModification extends IBasicModification {
}
