package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/** Sub task row on admin screens. */
@JsType
public interface IAdminSubTaskRow extends ISubTaskRow, IModel {
}
