package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of CommentConfiguration. */
@JsType
public interface ICommentConfiguration extends IWriteModel {
}
