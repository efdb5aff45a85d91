package com.tickaroo.sync.modification;

import com.google.gwt.core.client.js.JsType;

/** Model interface of UpdateMediaUploadStatusModification. */
@JsType
public interface IUpdateMediaUploadStatusModification extends IBasicModification {
}
