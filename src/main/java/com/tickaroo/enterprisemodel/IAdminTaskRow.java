package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Task row on admin screens. */
@JsType
public interface IAdminTaskRow extends ITaskRow, IModel {
}
