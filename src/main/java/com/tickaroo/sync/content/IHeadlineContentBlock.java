package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsType;

/** Model interface of HeadlineContentBlock. */
@JsType
public interface IHeadlineContentBlock extends IAbstractContentBlock {
}
