package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsType;

/** Model interface of RichTextContentBlock. */
@JsType
public interface IRichTextContentBlock extends IAbstractContentBlock {
}
