package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of MediaUploadState. */
@JsType
public interface IMediaUploadState extends IWriteModel {
}
