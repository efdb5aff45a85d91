package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of MediaUploadTask. */
@JsType
public interface IMediaUploadTask extends IWriteModel {
}
