package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsType;

/** Model interface of MultiMediaContentBlock. */
@JsType
public interface IMultiMediaContentBlock extends IAbstractContentBlock {
}
