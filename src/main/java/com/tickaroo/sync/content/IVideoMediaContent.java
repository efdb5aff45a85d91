package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsType;

/** Model interface of VideoMediaContent. */
@JsType
public interface IVideoMediaContent extends IAbstractMediaContent {
}
