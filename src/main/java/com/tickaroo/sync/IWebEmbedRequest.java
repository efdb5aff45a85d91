package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of WebEmbedRequest. */
@JsType
public interface IWebEmbedRequest extends IWriteModel {
}
