package com.tickaroo.enterprisemodel;

import com.google.gwt.core.client.js.JsType;
import com.tickaroo.apimodel.INewsEventRow;
import com.tickaroo.sharedmodel.IModel;

/** News row on admin screens. */
@JsType
public interface IAdminNewsEventRow extends INewsEventRow, IModel {
}
