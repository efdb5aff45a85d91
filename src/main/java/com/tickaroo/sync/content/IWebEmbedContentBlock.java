package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsType;

/** Model interface of WebEmbedContentBlock. */
@JsType
public interface IWebEmbedContentBlock extends IAbstractContentBlock {
}
