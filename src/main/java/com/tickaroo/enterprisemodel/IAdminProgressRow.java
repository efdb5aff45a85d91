package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Progress row on admin screens. */
@JsType
public interface IAdminProgressRow extends IProgressRow, IModel {
}
