package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsType;

/** Model interface of Organization. */
@JsType
public interface IOrganization extends IWriteModel {
}
