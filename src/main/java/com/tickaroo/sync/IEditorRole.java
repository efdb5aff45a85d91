package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of EditorRole. */
@JsType
public interface IEditorRole extends IWriteModel {
}
