package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsType;

/** Model interface of ImageMediaContent. */
@JsType
public interface IImageMediaContent extends IAbstractMediaContent {
}
